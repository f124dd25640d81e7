/*
 * Keeps the app's settings as one Room row whose id defaults to 1, holding the current user,
 * account, tokens and session timestamps. setUser opens a session and clears the account, and
 * logout clears identity and tokens and stamps the close time. isAuthorized reports whether user,
 * account and a non-empty auth token are all present.
 */
package com.elvilio.mobile.module.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "app_settings")
class AppSettingsEntity {

  @PrimaryKey
  var id: Int = 1
  var userId: Int? = null
  var accountId: Int? = null
  var userToken: String? = null
  var authToken: String? = null
  var deviceToken: String? = null
  var enablePushNotification: Boolean = true
  var accountBlocked : Boolean = false
  var sessionOpenDate: Date? = null
  var sessionRestoreDate: Date? = null
  var sessionCloseDate: Date? = null

  companion object {
    /**
     * Returns a row equal to a freshly constructed one, because each assignment repeats the
     * field's default.
     */
    fun create(): AppSettingsEntity {
      val settings = AppSettingsEntity()
      settings.id = 1
      settings.userId = null
      settings.accountId = null
      settings.authToken = null
      settings.userToken = null
      settings.deviceToken = null
      settings.enablePushNotification = true
      return settings
    }
  }

  /**
   * Returns `true` if authorized
   */
  fun isAuthorized(): Boolean {
    // UserId
    if (this.userId == null) {
      return false
    }
    // AccountId
    if (this.accountId == null) {
      return false
    }
    // AuthKey
    if (this.authToken == null || this.authToken == "") {
      return false
    }
    // Authorized!
    return true
  }

  fun setUser(user: UserEntity) {
    this.userId = user.id
    this.userToken = user.token
    // Clearing accountId keeps isAuthorized false until an account is set again. authToken and
    // sessionRestoreDate are left unchanged.
    this.accountId = null
    this.sessionOpenDate = Date()
    this.sessionCloseDate = null
  }

  /**
   * deviceToken, enablePushNotification, accountBlocked and the session open date are kept across
   * logout.
   */
  fun logout() {
    this.userId = null
    this.accountId = null
    this.authToken = null
    this.userToken = null
    this.sessionCloseDate = Date()
  }
}
