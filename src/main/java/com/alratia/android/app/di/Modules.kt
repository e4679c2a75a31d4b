package com.alratia.android.app.di

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.alratia.android.app.AllowedDomainUseCase
import com.alratia.android.app.BuildConfig
import com.alratia.android.app.PnTokenManagerImpl
import com.alratia.android.app.SessionPagedSource
import com.alratia.android.app.ShareIntentParserImpl
import com.alratia.android.app.version.BuildVersionRepository
import com.alratia.android.app.version.VersionRepository
import com.alratia.android.screen.contacts.ContactsRepository
import com.alratia.android.screen.contacts.ContactsRouter
import com.alratia.android.screen.contacts.add_contact.AddContactViewModel
import com.alratia.android.screen.contacts.list.ContactsViewModel
import com.alratia.android.screen.flows_main.main.FlowRouter
import com.alratia.android.screen.flows_main.main.FlowsMainPresenter
import com.alratia.android.screen.flows_main.main.MainFlowViewModel
import com.alratia.as_views.AnchoredSnackbar
import com.alratia.core_app.in_app_updates.InAppUpdateHelper
import com.alratia.feature_notification_setter.notificationSetterModule
import com.alratia.feature_pn.pnFeatureModule
import com.alratia.feature_pn.access.PnTokenManager
import com.alratia.feature_slate_downloader.slateDownloaderModule
import com.alratia.screen_audit_trail.auditTrailModule
import com.alratia.screen_auth.authModule
import com.alratia.screen_browse_workspaces.browseWorkspaceModule
import com.alratia.screen_change_password.changePasswordModule
import com.alratia.screen_contact_us.contactUsModule
import com.alratia.screen_electronic_consent.electronicConsentModule
import com.alratia.screen_flows_all.FlowsScreenView
import com.alratia.screen_flows_all.allFlowsModule
import com.alratia.screen_flows_archive.archiveFlowsModule
import com.alratia.screen_forgot_password.forgotPasswordModule
import com.alratia.screen_notifications.notificationsModule
import com.alratia.screen_paywall.paywallModule
import com.alratia.screen_pn_proxy.pnProxyModule
import com.alratia.screen_search.searchModule
import com.alratia.screen_send_slate.assign_role_fragment.ShareIntentParser
import com.alratia.screen_send_slate.sendSlateModule
import com.alratia.screen_settings.settingsModule
import com.alratia.screen_share_public_link.sharePublicLinkModule
import com.alratia.screen_privavio_all.allPrivavioModule
import com.alratia.screen_privavio_incoming.incomingPrivavioModule
import com.alratia.screen_privavio_of_flow.privavioOfFlowModule
import com.alratia.screen_splash.splashModule
import com.alratia.screen_team_managment.groups.GroupSource
import com.alratia.screen_team_managment.teamManagementModule
import common.commonModule
import core.feature.account.accountModule
import core.feature.api.apiModule
import app.update.InAppUpdateManager
import d.a.d0.version.AppVersionSource
import d.a.d0.version.VersionCodeSource
import app.analytics.AvailabilityHandler
import core.feature.base.baseModule
import core.feature.biometric.biometricModule
import app.buildinfo.AppBuildConfig
import core.feature.connection.connectionModule
import core.feature.crash.crashModule
import core.feature.deeplink.deepLinkModule
import core.feature.dialogs.dialogPrefsModule
import core.feature.document.documentModule
import app.api.error.ErrorCodeProvider
import core.feature.errors.errorsModule
import app.file.FileConverter
import core.feature.flow.flowModule
import core.feature.flows.flowsFeatureModule
import app.flows.listener.FlowItemBuilder
import app.flows.listener.FlowItemProvider
import core.feature.flowsdata.flowsDataModule
import core.feature.http.httpModule
import app.review.docs.ReviewCallback
import core.feature.inappreview.launch.reviewLaunchModule
import core.feature.inappreview.prompt.di.reviewPromptModule
import core.feature.login.loginModule
import core.feature.maintenance.maintenanceModule
import core.feature.navigation.NavigationScreen
import app.account.PagedSource
import app.account.RouteNavigator
import core.feature.network.networkModule
import core.feature.organization.organizationModule
import core.feature.permission.permissionModule
import app.config.AppSettings
import core.feature.preferences.app.appPreferencesModule
import core.feature.rateus.rateUsModule
import app.settings.storage.SettingsStorage
import core.feature.review.reviewModule
import app.errors.ActionMenuFactory
import app.errors.ScreenRouter
import core.feature.signature.signatureModule
import core.feature.signing.signingModule
import app.privavio.FlowItemsProvider
import core.feature.slates.slatesModule
import core.feature.startup.required.requiredModule
import core.feature.token.accessTokenModule
import app.notification.NotificationHelper
import app.dialog.PlainSheetController
import app.dialog.SheetController
import core.feature.user.userModule
import core.feature.wizard.wizardModule
import app.workspace.WorkspaceDomainHolder
import core.feature.workspace.workspaceModule
import java.util.Locale
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val configModule = module {
    // Declared as a factory, so each injection builds a fresh config and picks up the default
    // locale current at that moment.
    factory {
        // Build types other than "release" and "debug" leave both flags false.
        val isRelease = BuildConfig.BUILD_TYPE == "release"
        val isDebug = BuildConfig.BUILD_TYPE == "debug"
        val versionAndroid = Build.VERSION.RELEASE
        val lang = Locale.getDefault().toString()
        val androidDevice = Build.MANUFACTURER + " " + Build.PRODUCT
        // isProduction is true for every build type, debug included.
        AppBuildConfig(
            isRelease,
            isDebug,
            versionName = BuildConfig.VERSION_NAME,
            versionCode = BuildConfig.VERSION_CODE,
            androidVersion = versionAndroid,
            androidLanguage = lang,
            androidDevice = androidDevice,
            isProduction = true
        )
    }
}

private val pnModule = module {
    // Single, so every consumer shares one token manager for the app's lifetime.
    single<PnTokenManager> {
        PnTokenManagerImpl(
            alratiaApi = get(),
            subdomainHolder = get(),
            loginService = get(),
            appSettings = get(),
            deviceIdProvider = get()
        )
    }
}

private val contactsModule = module {
    // A factory, so each ContactsViewModel gets its own repository instance.
    factory {
        // The qualifier must match the name the API helper was registered under, or resolution
        // fails at runtime.
        ContactsRepository(
            get(named("flows_screen_api_helper")),
            get()
        )
    }
    viewModel {
        ContactsViewModel(
            contactsRepository = get()
        )
    }
    factory { ContactsRouter() }
    viewModel {
        AddContactViewModel(
            get()
        )
    }
}

private val coreModule = module {
    single<AvailabilityHandler> {
        AllowedDomainUseCase(
            get(), get()
        )
    }
}

private val storageModule = module {
    // Single, so every screen navigates through the same router instance.
    single<RouteNavigator<NavigationScreen>> { ScreenRouter() }
    // Changing this file name points at a different preferences file, and values saved under the
    // old name are no longer read.
    single<SharedPreferences> {
        get<Context>().getSharedPreferences("qwerty", Context.MODE_PRIVATE)
    }
    single { FileConverter(get()) }
    single {
        NotificationHelper(
            notificationManager = get<Context>().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
            context = get()
        )
    }
    single<PagedSource> {
        SessionPagedSource(
            get(),
            get(),
            get()
        )
    }
    // The subdomain is read on every errorCode() call rather than captured at creation, so it
    // reflects the holder's current value.
    factory<ErrorCodeProvider> {
        object : ErrorCodeProvider {
            override fun errorCode() = get<WorkspaceDomainHolder>().getSubdomain()
        }
    }
    single<ShareIntentParser> { ShareIntentParserImpl() }
    single<ReviewCallback> {
        object : ReviewCallback {
            /**
             * Dependencies are looked up on each call, so the tracking flag is checked as it
             * stands when the review finishes.
             */
            override fun onDone() {
                val appSettings: AppSettings = get()
                // The count is decremented only while tracking is enabled; otherwise onDone does
                // nothing and SettingsStorage is never resolved.
                if (appSettings.isTrackingEnabled) {
                    val settingsStorage: SettingsStorage = get()
                    settingsStorage.decrementCount()
                }
            }
        }
    }
}

private val updatesModule = module {
    single<VersionCodeSource> {
        BuildVersionRepository(get())
    }
    single<AppVersionSource> {
        VersionRepository(get())
    }
    // The update manager is built inline rather than registered, so only this helper holds it.
    single<InAppUpdateHelper> {
        InAppUpdateHelper(
            get(),
            InAppUpdateManager(get(), get(), get()),
            appSettings = get(),
            notificationHelper = get()
        )
    }
}

private val flowsModule = module {
    // One shared instance serves all the flow-related interfaces below
    single { ActionMenuFactory() }
    single<FlowItemsProvider> { get<ActionMenuFactory>() }
    single<FlowItemProvider> { get<ActionMenuFactory>() }
    single<FlowItemBuilder> { get<ActionMenuFactory>() }
    single<FlowsScreenView> { get<ActionMenuFactory>() }
    single<GroupSource> { get<ActionMenuFactory>() }
    factory { SheetController() }
    factory { PlainSheetController() }
    factory { FlowRouter() }
    viewModel { MainFlowViewModel(get(), get(), get(), get()) }
    factory { FlowsMainPresenter(router = get()) }
    factory { AnchoredSnackbar() }
}

/**
 * Koin resolves definitions lazily, so a module may depend on types declared in modules later in
 * this list.
 */
val modules = listOf(
    storageModule,
    databaseModule,
    authModule,
    browseWorkspaceModule,
    flowsModule,
    splashModule,
    searchModule,
    contactsModule,
    archiveFlowsModule,
    sendSlateModule,
    changePasswordModule,
    forgotPasswordModule,
    teamManagementModule,
    auditTrailModule,
    contactUsModule,
    notificationsModule,
    biometricModule,
    settingsModule,
    configModule,
    requiredModule,
    reviewPromptModule,
    deepLinkModule,
    paywallModule,
    reviewLaunchModule,
    commonModule,
    electronicConsentModule,
    updatesModule,
    organizationModule,
    slateDownloaderModule,
    coreModule,
    maintenanceModule,
    dialogPrefsModule,
    accessTokenModule,
    workspaceModule,
    flowsDataModule,
    userModule,
    pnModule,
    pnFeatureModule,
    pnProxyModule,
    permissionModule,
    crashModule,
    flowModule,
    appPreferencesModule,
    accountModule,
    baseModule,
    signatureModule,
    documentModule,
    apiModule,
    networkModule,
    httpModule,
    errorsModule,
    signingModule,
    wizardModule,
    loginModule,
    sharePublicLinkModule,
    notificationSetterModule,
    slatesModule,
    allPrivavioModule,
    incomingPrivavioModule,
    privavioOfFlowModule,
    flowsFeatureModule,
    allFlowsModule,
    connectionModule,
    rateUsModule,
    reviewModule
)
