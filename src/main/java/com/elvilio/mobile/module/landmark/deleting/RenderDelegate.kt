/*
 * Builds the alert list on the delete screen. It inflates one data-bound row per NotificationModel
 * and appends the rows to the card content in list order.
 */
package com.elvilio.mobile.module.landmark.deleting

import android.view.LayoutInflater
import android.view.View
import com.elvilio.mobile.module.landmark.databinding.DeletingNotificationItemBinding
import com.elvilio.mobile.module.landmark.databinding.DeletingNotificationsRulesBinding
import com.elvilio.mobile.module.landmark.deleting.model.NotificationModel

class RenderDelegate {

    fun createNotificationRulesView(index: Int, model: NotificationModel, inflater: LayoutInflater): View {
        // Inflated with no parent, so the row is attached only when render adds it to cardContent.
        val viewBinding = DeletingNotificationItemBinding.inflate(inflater, null, false)
        viewBinding.vm = model
        return viewBinding.root
    }

    fun render(binding: DeletingNotificationsRulesBinding, items: List<NotificationModel>, inflater: LayoutInflater) {
        // Rows are appended without clearing cardContent, so calling render twice shows every item
        // twice.
        items.forEachIndexed { index, notification ->
            binding.cardContent.addView(createNotificationRulesView(index, notification, inflater))
        }
    }
}
