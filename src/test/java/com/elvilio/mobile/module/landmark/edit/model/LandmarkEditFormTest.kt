package com.elvilio.mobile.module.landmark.edit.model

import android.content.Context
import com.elvilio.mobile.module.core.helper.DistanceFormatter
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.landmark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The landmark form as LandmarkEditForm validates it: a name is required, the radius is at least
 * 10 m in the user's unit, latitude lies in [-90, 90] and longitude in [-180, 180].
 */
@RunWith(RobolectricTestRunner::class)
class LandmarkEditFormTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ResourceProvider.instance.setContext(context)
    }

    /** Fills the fields the way the edit screen does: the user types text into them. */
    private fun form(name: String?, radiusKm: String?, lat: String?, lng: String?) =
        LandmarkEditForm(DistanceFormatter(false)).apply {
            this.name.setFormValue(name)
            radius.value.value = radiusKm
            this.lat.value.value = lat
            this.lng.value.value = lng
        }

    @Test
    fun valuesOnTheBoundsPass() {
        val form = form("Depot", "0.01", "90", "-180")

        assertTrue(form.validate())
    }

    @Test
    fun eachBrokenRuleMarksItsField() {
        val form = form("", "0.009", "90.5", null)
        var radiusError: String? = null
        var latError: String? = null
        form.radius.error.observeForever { radiusError = it }
        form.lat.error.observeForever { latError = it }

        assertFalse(form.validate())

        assertTrue(form.name.hasError)
        assertTrue(form.lng.hasError)
        assertFalse(form.group.hasError)
        assertEquals(context.getString(R.string.min_value, "0.01 " + context.getString(R.string.km)), radiusError)
        assertEquals(context.getString(R.string.max_value, 90), latError)
    }
}
