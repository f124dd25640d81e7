/*
 * Runs an Android contextual action mode for the selection menu, keeping the active mode, its
 * title and a click listener. startActionMode stores the title and starts the mode. The framework
 * then calls onCreateActionMode, which inflates the menu and applies the title. When the mode
 * closes, onDestroyActionMode clears it and notifies the listener.
 */
package com.elvilio.mobile.module.immobilizer.list

import android.app.Activity
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import com.elvilio.mobile.module.immobilizer.R

class SelectActionModeCallback: ActionMode.Callback  {
    var mode: ActionMode? = null
    var title: String? = null
        set(value){
            field=value
            mode?.title = value
        }

    val isVisible: Boolean
        get() = mode!=null
    val actionMode: ActionMode
        get() = mode!!
    var actionItemClickListener: OnActionItemClickListener?=null

    fun startActionMode(activity:Activity, title:String?){
        this.title=title
        activity.startActionMode(this)
    }

    fun finishActionMode(){
        mode?.finish()
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu?): Boolean {
        this.mode = mode
        mode.menuInflater.inflate(R.menu.immobilizers_select_menu, menu)
        mode.title = title
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        actionItemClickListener?.onActionItemClick(item)
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        this.mode=null
        actionItemClickListener?.onActionModeClose()
    }

    interface OnActionItemClickListener{
        fun onActionItemClick(item: MenuItem?)
        fun onActionModeClose()
    }
}
