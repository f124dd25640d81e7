/*
 * Dependencies the support-screens component needs from outside, here the SupportScreenRouter.
 */
package com.elvilio.mobile.module.supportscreens.di

import com.elvilio.mobile.module.supportscreens.SupportScreenRouter
import com.dravilin.signin.ComponentDependencies

interface SupportScreensDependencies : ComponentDependencies {
    fun provideSupportScreenRouter(): SupportScreenRouter
}
