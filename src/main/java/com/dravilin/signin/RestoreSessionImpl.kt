/*
 * Restores a signed-in session from stored app settings by running a fixed chain of fetches as one
 * Observable. Each step writes its result into this object's mutable fields and passes the object
 * itself on. The account is chosen inside fetchAccounts, which also hands that account's token to
 * the remote repository before the user, adjustment and notification requests run, so the order of
 * the chain matters. Currencies and date formats are read from local storage first. Once
 * everything is collected, it is saved locally, published to the app repository's subjects, and a
 * socket is opened for unblocked accounts.
 */
package com.dravilin.signin

import com.elvilio.mobile.module.core.etc.ClearAppCache
import com.elvilio.mobile.module.core.exceptions.AppException
import com.elvilio.mobile.module.core.logger.AnalyticsLogger
import com.elvilio.mobile.module.data.RestoreSession
import com.elvilio.mobile.module.data.api.ApiAccountAddress
import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.AdjustmentEntity
import com.elvilio.mobile.module.data.entity.AppSettingsEntity
import com.elvilio.mobile.module.data.entity.CurrencyEntity
import com.elvilio.mobile.module.data.entity.DateFormatEntity
import com.elvilio.mobile.module.data.entity.DisplayingSettingEntity
import com.elvilio.mobile.module.data.entity.UserEntity
import com.elvilio.mobile.module.data.etc.UserSettingsCoordinator
import com.elvilio.mobile.module.data.repository.AccountRepository
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.NotificationRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date

/**
 * Fields keep their values between calls. A later restore overwrites only what it fetches again,
 * so a blocked account keeps the address and adresses from any earlier restore.
 */
class RestoreSessionImpl(
    private val appRepository: AppRepository,
    private val remoteRepository: RemoteRepository,
    private val localRepository: LocalRepository,
    private val notificationRepository: NotificationRepository,
    private val socketClient: ActionCableSocketClient,
    private val accountRepository: AccountRepository,
    private var clearAppCache: ClearAppCache,
    private var userSettingsCoordinator: UserSettingsCoordinator
) : RestoreSession {

    override var address: ApiAccountAddress? = null
    override var settingsEntity: AppSettingsEntity? = null
    override var user: UserEntity? = null
    override var account: AccountEntity? = null
    override var adjustmentEntity: AdjustmentEntity? = null
    override var userDisplayingSetting: DisplayingSettingEntity? = null
    override var accountDisplayingSetting: DisplayingSettingEntity? = null
    override var currencies: List<CurrencyEntity> = listOf()
    override var accounts: List<AccountEntity> = listOf()
    override var accountDisplaingSettingsItems: List<DisplayingSettingEntity> = mutableListOf()
    override var dateFormats: List<DateFormatEntity> = mutableListOf()
    override var adresses: List<ApiAccountAddress> = listOf()

    /**
     * Single.fromObservable fails if the source emits nothing or more than one item. This method
     * reads or writes none of the session fields.
     */
    override fun signIn(login: String, password: String): Single<UserEntity> {
        return Single.fromObservable(
            remoteRepository.getUserByLoginPassword(login, password)
                .map { UserEntity.fromApiModel(it) }
        )
    }

    /**
     * The settings are stored before subscription because fetchAccounts reads userToken from them.
     * Each fetch method is called lazily inside its flatMap lambda, so it sees the fields set by
     * the steps before it. An error ends the chain and leaves the fields already set in place.
     */
    override fun restore(settings: AppSettingsEntity): Observable<RestoreSession> {
        settingsEntity = settings

        return Observable.just(settings)
            .flatMap { clearAppCache.clear().toObservable() }
            .flatMap { fetchAccounts() }
            .flatMap { fetchUser() }
            .flatMap { fetchCurrencies() }
            .flatMap { fetchAdjustment() }
            .flatMap { fetchOutageNotifications() }
            .flatMap { fetchDateFormats() }
            .flatMap { fetchAccountAdresses().toObservable() }
            .doOnNext { doAfterRestore() }
            .flatMap { save() }
            .doOnNext { apply() }
            .doOnNext { startSocket() }
    }

    private fun fetchCurrencies(): Observable<RestoreSession> {
        val serverReq = remoteRepository.getCurrencies()
            .map { CurrencyEntity.fromApiModels(it) }
            .toObservable()

        // An empty or failing local cache falls back to the server
        return localRepository.getCurrencies()
            .doOnNext {
                // Throwing here turns an empty list into an error, which onErrorResumeNext then
                // replaces with the server request.
                if (it.isEmpty()) {
                    throw Exception("Empty list")
                }
            }
            .onErrorResumeNext { _: Throwable -> serverReq }
            .doOnNext { currencies = it }
            .map { this }
    }

    /**
     * The display setting is read from the raw API model before it is mapped to UserEntity.
     */
    private fun fetchUser(): Observable<RestoreSession> {
        return remoteRepository.getCurrentUser()
            .doOnNext { u ->
                userDisplayingSetting = DisplayingSettingEntity.fromApiModel(u.displayingSetting)
            }
            .map { UserEntity.fromApiModel(it) }
            .doOnNext { user = it }
            .map { this }
    }

    // Picks the saved account, else the default one, else the first
    internal val currentAccount: Unit
        get() {
            // Reading this Unit property runs the selection, which is how fetchAccounts triggers
            // it. During restore, fetchUser runs after fetchAccounts, so user is set here only if
            // an earlier call left it, and only then is the event logged.
            if (accounts.isEmpty()) {
                user?.let { user -> AnalyticsLogger.logEvent("userAccountsEmpty", UserEntity.toBundle(user)) }
                throw AppException("User doesn't have access to an active account.", 100)
            }
            val accountId = settingsEntity?.accountId
            var currentAccount: AccountEntity? = null
            if (accountId != null) {
                currentAccount = accounts.firstOrNull { it.id == accountId }
            }
            if (currentAccount == null) {
                // Example: for accounts A(id 5) and B(id 7, default) with saved id 9, nothing
                // matches the id, so B is picked. If neither account were default, A would be
                // picked.
                currentAccount = accounts.firstOrNull { it.isDefault } ?: accounts[0]
            }
            setAccountModel(currentAccount)
        }

    private fun setAccountModel(currentAccount: AccountEntity) {
        // This mutates the same settings object that was passed to restore, so the caller sees the
        // new account id, token and blocked flag.
        val stt = settingsEntity
            ?: throw IllegalStateException("Required value was null.")

        account = currentAccount

        stt.apply {
            accountId = currentAccount.id
            authToken = currentAccount.token
            accountBlocked = currentAccount.isLocked
        }

        // Later remote calls in the chain depend on this token being set first.
        remoteRepository.setAuthToken(currentAccount.token)

        // This stays null when no item has a matching id. apply then throws.
        accountDisplayingSetting = accountDisplaingSettingsItems.firstOrNull { setting ->
            setting.id == currentAccount.displayingSettingId
        }
    }

    private fun fetchAccountAdresses(): Single<RestoreSession> {
        settingsEntity?.let {
            // A blocked account skips the request, so address and adresses keep their previous
            // values.
            if (it.accountBlocked) {
                return Single.just(this)
            }
        }
        return accountRepository.getAccountAddresses().doOnSuccess {
            adresses = it

            // This is null when no address is marked as the billing address.
            val bill = it.firstOrNull { a -> a.usedAs.billingAddress }
            address = bill
        }.map { this }
    }

    private fun fetchAccounts(): Observable<RestoreSession> {
        // This throws inside the flatMap lambda of restore, so it reaches subscribers as an error.
        val userToken = settingsEntity?.userToken
            ?: throw IllegalStateException("Required value was null.")

        // The display settings list must be filled before currentAccount is read, because
        // setAccountModel searches it.
        return remoteRepository.getAccounts(userToken).doOnNext { apiModels ->
            val itemSettings = apiModels
                .filter { it.displayingSetting != null }
                .map { it.displayingSetting }

            // The filter above removes nulls, so the !! cannot throw here.
            accountDisplaingSettingsItems = itemSettings.map { DisplayingSettingEntity.fromApiModel(it!!) }.toMutableList()
            accounts = AccountEntity.fromApiModels(apiModels)
            currentAccount
        }.map { this }
    }

    private fun fetchAdjustment(): Observable<RestoreSession> {
        // The ids are captured when this is called. Within restore, both account and user are
        // already set, so the 0 defaults apply only outside that order.
        val accountId = account?.id ?: 0
        val userId = user?.id ?: 0

        return remoteRepository.getAdjustment()
            .map { AdjustmentEntity.fromApiModel(it, accountId, userId) }
            .doOnNext { setAdjustment(it) }
            .map { this }
    }

    private fun fetchOutageNotifications(): Observable<RestoreSession> {
        val accountModel = account
            ?: throw IllegalStateException("Required value was null.")

        val userModel = user
            ?: throw IllegalStateException("Required value was null.")

        // A zero count skips the network call. Otherwise the update's result is discarded and
        // replaced by this.
        return if (accountModel.outageNotificationsCount == 0) {
            Observable.just(this)
        } else notificationRepository.updateOutageNotifications(userModel.id, accountModel.id)
            .toObservable()
            .map { this }
    }

    private fun fetchDateFormats(): Observable<RestoreSession> {
        val serverReq = remoteRepository.getDateFormats()
            .map { DateFormatEntity.fromApiModels(it) }

        // Same fallback as currencies: an empty list or a failed local read switches to the server
        // request.
        return localRepository.getDateFormats()
            .doOnNext {
                if (it.isEmpty()) {
                    throw Exception("Empty list")
                }
            }
            .onErrorResumeNext { _: Throwable -> serverReq }
            .doOnNext { this.dateFormats = it }
            .map { this }
    }

    /**
     * Each value is captured and checked before anything is written, so a missing user,
     * adjustment, user display setting or settings object fails without any save. The saves then
     * run one after another, in this order.
     */
    private fun save(): Observable<RestoreSession> {
        val userModel = user
            ?: throw IllegalStateException("Required value was null.")

        val accounts = accounts
        val adjustment = adjustmentEntity
            ?: throw IllegalStateException("Required value was null.")

        val userDisplaying = userDisplayingSetting
            ?: throw IllegalStateException("Required value was null.")

        val currencies = currencies
        val stt = settingsEntity
            ?: throw IllegalStateException("Required value was null.")

        return localRepository.saveUser(userModel)
            .flatMap { localRepository.saveAccounts(accounts) }
            .flatMap { localRepository.saveAdjustment(adjustment) }
            .flatMap { localRepository.saveDisplaySettings(userDisplaying) }
            .flatMap { localRepository.saveCurrencies(currencies) }
            .flatMap { localRepository.saveAppSettings(stt) }
            .flatMap { localRepository.saveDateFormats(dateFormats) }
            .map { this }
    }

    /**
     * needZoomToAllEquipments is set before the null checks, so it stays set even if a check
     * throws. A throw inside doOnNext ends the restore stream with an error.
     */
    private fun apply() {
        appRepository.needZoomToAllEquipments = true

        val userModel = user
            ?: throw IllegalStateException("Required value was null.")

        val accounts = accounts
        val accountModel = account
            ?: throw IllegalStateException("Required value was null.")

        val adjustment = adjustmentEntity
            ?: throw IllegalStateException("Required value was null.")

        val userDisplaying = userDisplayingSetting
            ?: throw IllegalStateException("Required value was null.")

        val stt = settingsEntity
            ?: throw IllegalStateException("Required value was null.")

        val accountDisplaying = accountDisplayingSetting
            ?: throw IllegalStateException("Required value was null.")

        // The coordinator is applied before any subject emits, so subscribers observe the settings
        // already applied.
        userSettingsCoordinator.apply(userDisplaying, accountDisplaying, dateFormats)
        appRepository.user.onNext(userModel)
        appRepository.account.onNext(accountModel)
        appRepository.accounts.onNext(accounts)
        appRepository.adjustment.onNext(adjustment)
        appRepository.userDisplaingSettings.onNext(userDisplaying)
        appRepository.accountDisplaingSettings.onNext(accountDisplaying)
        appRepository.settings.onNext(stt)
    }

    private fun startSocket() {
        // The socket opens only when the account has a token and the settings do not mark it as
        // blocked.
        val blocked = settingsEntity?.accountBlocked ?: false
        val token = account?.token
        if (token == null) {
            return
        }
        if (blocked) {
            return
        }
        socketClient.open(token)
    }

    private fun setAdjustment(adjustmentEntity: AdjustmentEntity) {
        this.adjustmentEntity = adjustmentEntity
    }

    /**
     * This runs before save, so the restore time is persisted with the app settings.
     */
    private fun doAfterRestore() {
        settingsEntity?.apply {
            sessionRestoreDate = Date()
        }
    }
}
