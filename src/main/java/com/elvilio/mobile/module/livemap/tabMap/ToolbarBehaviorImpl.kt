/*
 * Fades the map's navigation button out when the item toolbar expands and back in when it
 * half-expands or collapses, hiding or showing the dragUp view alongside it. Both views are looked
 * up from the TabLiveMap's view at construction, so this object can only be built once that view
 * exists, because requireView throws otherwise. A click on the navigation button opens the drawer
 * through the tab's mainActivity.
 */
package com.elvilio.mobile.module.livemap.tabMap

import android.animation.Animator
import android.view.View

import com.elvilio.mobile.module.livemap.R

class ToolbarBehaviorImpl(var tabLiveMap: TabLiveMap) :
    ToolbarBehavior {

    val navigationView: View = tabLiveMap.requireView().findViewById(R.id.map_navigation_btn)

    private val dragUp: View = this.tabLiveMap.requireView().findViewById(R.id.dragUp)


    init {
        // The same handler is attached again by setIconAsMenu, so calling that method only
        // restores this drawer-opening click.
        navigationView.setOnClickListener { onToolbarNavigationClick() }
    }

    override fun setIconAsMenu() {
        navigationView.setOnClickListener {onToolbarNavigationClick()}
    }


    override fun setItemToolbarExpanded() {
        // Visibility becomes GONE only after the fade ends or is cancelled, so the button stays in
        // place while it fades to 0.
        navigationView.animate().setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                navigationView.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
                navigationView.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
            .alpha(0f).start()
        dragUp.visibility=View.INVISIBLE
    }

    override fun setItemToolbarHalfExpanded() {
        // Half-expanded is treated exactly like collapsed, so the button and dragUp are shown
        // again.
        setItemToolbarCollapsed()
    }

    override fun setItemToolbarCollapsed() {
        // A ViewPropertyAnimator keeps the last listener for later animations, so this listener
        // must replace the expand one; otherwise the end of this fade-in would set the button to
        // GONE.
        navigationView.animate()
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {
                    // The button must be VISIBLE when the fade starts, because it may still be
                    // GONE from an earlier expand and then no fade would show.
                    navigationView.visibility = View.VISIBLE
                }
            })
            .alpha(1f).start()

        dragUp.visibility=View.VISIBLE
    }

    private fun onToolbarNavigationClick() {
        showDrawer()
    }

    override fun showDrawer() {
        // If mainActivity is null, the click does nothing.
        tabLiveMap.mainActivity?.openDrawer()
    }
}
