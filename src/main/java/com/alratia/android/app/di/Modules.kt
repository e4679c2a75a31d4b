/*
 * Gathers the app's Koin dependency-injection definitions into the single public `modules` list.
 * Some modules are declared here with `module { }` blocks, and the rest come from feature
 * libraries through accessor calls stored in private top-level vals. Every `get()` inside a
 * definition runs only when Koin builds that instance, not when the list is built. So a definition
 * can depend on a type bound in any module of the list, whatever its position, and resolution only
 * fails at request time if no loaded module binds the type. `ActionMenuFactory` is the one piece
 * of state deliberately shared across several interface bindings.
 */
package com.alratia.android.app.di

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.alratia.android.app.AllowedDomainUseCase
import com.alratia.android.app.BuildConfig
import com.alratia.android.app.PnTokenManagerImpl
import com.alratia.android.app.AuthPagedSource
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
import com.alratia.feature_pn.PnModule
import com.alratia.feature_pn.access.PnTokenManager
import com.alratia.feature_slate.rename_slate.RenameSlateViewModel
import com.alratia.feature_slate_downloader.SlateDownloaderModule
import com.alratia.screen_audit_trail.AuditTrailModule
import com.alratia.screen_auth.authModule
import com.alratia.screen_browse_workspaces.BrowseWorkspaceModule
import com.alratia.screen_change_password.ChangePasswordModule
import com.alratia.screen_contact_us.ContactUsModule
import com.alratia.screen_electronic_consent.ElectronicConsentModule
import com.alratia.screen_flows_all.FlowsScreenView
import com.alratia.screen_flows_all.FlowsModule as AllFlowsModule
import com.alratia.screen_flows_archive.ArchiveFlowsModule
import com.alratia.screen_forgot_password.ForgotPasswordModule
import com.alratia.screen_notifications.NotificationsModule
import com.alratia.screen_paywall.PaywallKoinModule
import com.alratia.screen_pn_proxy.PnProxyModule
import com.alratia.screen_revision_role_selector.RoleSelectorInteractor
import com.alratia.screen_revision_role_selector.RoleSelectorViewModel
import com.alratia.screen_search.SearchModule
import com.alratia.screen_send_slate.assign_role_fragment.ShareIntentParser
import com.alratia.screen_send_slate.SendSlateModule
import com.alratia.screen_settings.SettingsModule
import com.alratia.screen_share_public_link.SharePublicLinkModule
import com.alratia.screen_privavio_all.AllPrivavioModule
import com.alratia.screen_privavio_of_flow.privavioOfFlowModule
import com.alratia.screen_privavio_incoming.IncomingPrivavioModule
import com.alratia.screen_splash.SplashModule
import com.alratia.screen_team_managment.groups.GroupSource
import com.alratia.screen_team_managment.TeamManagementModuleKt
import d.a.di.AppModule as MailerModule
import account.profile.AccountModules
import app.api.FlowsModule as ApiModule
import app.update.InAppUpdateManager
import d.a.d0.version.AppVersionSource
import d.a.d0.version.VersionCodeSource
import app.analytics.AvailabilityHandler
import app.di.modules.AppModules
import app.biometric.crypto.BiometricModule
import app.buildinfo.AppBuildConfig
import app.connectivity.ConnectionModule
import app.crashreport.CrashModuleKt
import app.deeplink.DeepLinkModule
import app.zennoren.ZennoRenModule
import app.document.api.DocumentModule
import app.api.error.ErrorCodeProvider
import app.api.error.ApiErrorHandler
import app.api.error.NetworkCallCanceller
import app.core.config.env.EnvironmentConfig
import app.di2.ModuleHolder
import app.privavio.SlateRepository
import com.google.gson.Gson
import app.file.FileConverter
import app.event.FlowModules
import app.flows3.FlowsModule as FlowsFeatureModule
import app.flows.listener.FlowItemBuilder
import app.flows.listener.FlowItemProvider
import app.flows.FlowsModule as FlowsDataModule
import app.network.NetworkModuleKt
import app.review.docs.ReviewCallback
import app.login.LoginModule
import app.maintenance.MaintenanceModuleKt
import app.account.NavRoute
import app.account.PagedSource
import app.account.RouteNavigator
import d.a.network.NetworkModule
import d.a.permission.PermissionManager
import app.analytics3.OrganizationDiModule
import app.config.AppSettings
import app.config.AppModuleKt
import app.rateus.RateUsKoinModule
import app.settings.storage.SettingsStorage
import app.review.ReviewModuleKt
import app.errors.ActionMenuFactory
import app.errors.ScreenRouter
import app.signature.SignatureModule
import app.signature2.SignatureModule as SigningModule
import app.privavio.FlowItemsProvider
import app.di.AppModule as RequiredModule
import app.accesstoken.AccessTokenModule
import app.notification.NotificationHelper
import app.dialog.PlainSheetController
import app.dialog.SheetController
import app.settings.UserModule
import app.wizard.di.WizardModule
import app.workspace.WorkspaceDomainHolder
import app.workspace.WorkspaceModule
import java.util.Locale
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Declared as a factory, so each request builds a fresh AppBuildConfig that reads the build type,
 * OS release, default locale and device at that moment; a locale change made while running shows
 * up in the next instance.
 */
private val configModule = module {
    factory {
        // The two flags are independent string comparisons, so a build type that is neither
        // "release" nor "debug" yields false for both.
        val isRelease = BuildConfig.BUILD_TYPE == "release"
        val isDebug = BuildConfig.BUILD_TYPE == "debug"
        val versionAndroid = Build.VERSION.RELEASE
        val lang = Locale.getDefault().toString()
        // Joins the two fields with one space, e.g. manufacturer "Acme" and product "phone1" give
        // "Acme phone1".
        val androidDevice = Build.MANUFACTURER + " " + Build.PRODUCT
        // Arguments are positional, so their order must match the AppBuildConfig constructor;
        // swapping the two Booleans or two adjacent Strings would still compile but carry wrong
        // values.
        AppBuildConfig(
            isRelease,
            isDebug,
            "Paperflow",
            "Linux",
            "mobile-android",
            BuildConfig.VERSION_NAME,
            BuildConfig.VERSION_CODE,
            versionAndroid,
            lang,
            androidDevice,
            true,
            "com.example.paperflow"
        )
    }
}

/**
 * A single, so the whole process shares one token manager; its five constructor arguments are each
 * resolved by type on first request.
 */
private val pnModule = module {
    single<PnTokenManager> {
        PnTokenManagerImpl(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}

private val contactsModule = module {
    factory {
        ContactsRepository(
            get(named("flows_screen_api_helper")),
            get()
        )
    }
    // viewModel definitions are tied to the owner's ViewModelStore, so the instance survives
    // configuration changes instead of being rebuilt on every injection.
    viewModel {
        ContactsViewModel(
            get()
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
    // Anyone injecting AvailabilityHandler receives this one AllowedDomainUseCase instance.
    single<AvailabilityHandler> {
        AllowedDomainUseCase(
            get(), get()
        )
    }
}

private val storageModule = module {
    // One ScreenRouter serves every class that asks for RouteNavigator<NavRoute>.
    single<RouteNavigator<NavRoute>> { ScreenRouter() }
    single<SharedPreferences> {
        // MODE_PRIVATE keeps the file readable only by this app; as a single, the same
        // SharedPreferences handle is reused everywhere.
        get<Context>().getSharedPreferences("qwerty", Context.MODE_PRIVATE)
    }
    single { FileConverter(get()) }
    single {
        // The cast relies on NOTIFICATION_SERVICE returning a NotificationManager; any other type
        // would throw ClassCastException when the helper is first created.
        NotificationHelper(
            get<Context>().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
            get()
        )
    }
    single<PagedSource> {
        AuthPagedSource(
            get(),
            get(),
            get()
        )
    }
    factory<ErrorCodeProvider> {
        // getSubdomain resolves WorkspaceDomainHolder on every call, not once at creation, so each
        // call reads whatever that holder reports at that moment.
        object : ErrorCodeProvider {
            override fun getSubdomain() = get<WorkspaceDomainHolder>().getSubdomain()
        }
    }
    single<ShareIntentParser> { ShareIntentParserImpl() }
    single<ReviewCallback> {
        object : ReviewCallback {
            /**
             * AppSettings is looked up on each call; the stored count is decremented only while
             * tracking is enabled, and otherwise the call changes nothing.
             */
            override fun onDone() {
                val appSettings: AppSettings = get()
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
    single<InAppUpdateHelper> {
        // InAppUpdateManager is constructed inline rather than bound, so only this helper holds it
        // and no other class can inject that instance through Koin.
        InAppUpdateHelper(
            get(),
            InAppUpdateManager(get(), get(), get()),
            get(),
            get()
        )
    }
}

private val flowsModule = module {
    // One shared instance serves all the flow-related interfaces below
    single { ActionMenuFactory() }
    // Each of these interface bindings returns the same ActionMenuFactory single, so any state it
    // keeps is shared across all five roles; the lambda would no longer compile if the class
    // stopped implementing one of them.
    single<FlowItemsProvider> { get<ActionMenuFactory>() }
    single<FlowItemProvider> { get<ActionMenuFactory>() }
    single<FlowItemBuilder> { get<ActionMenuFactory>() }
    single<FlowsScreenView> { get<ActionMenuFactory>() }
    single<GroupSource> { get<ActionMenuFactory>() }
    // Factories here give every injection point its own controller, router, presenter and
    // snackbar.
    factory { SheetController() }
    factory { PlainSheetController() }
    factory { FlowRouter() }
    viewModel { MainFlowViewModel(get(), get(), get(), get()) }
    factory { FlowsMainPresenter(get()) }
    factory { AnchoredSnackbar() }
}

/**
 * These vals are evaluated once, when the file's top-level properties are first initialized, so
 * each feature accessor runs once per process and the same Module object goes into the list.
 */
private val databaseModule = DatabaseModule.getDatabaseModule()
private val pnFeatureModule = PnModule.getModule()
private val slateDownloaderModule = SlateDownloaderModule.getModule()
private val auditTrailModule = AuditTrailModule.getModule()
private val browseWorkspaceModule = BrowseWorkspaceModule.getModule()
private val changePasswordModule = ChangePasswordModule.getChangePasswordModule()
private val contactUsModule = ContactUsModule.getContactUsModule()
private val electronicConsentModule = ElectronicConsentModule.getModule()
private val allFlowsModule = AllFlowsModule.getModule()
private val archiveFlowsModule = ArchiveFlowsModule.getModule()
private val forgotPasswordModule = ForgotPasswordModule.getModule()
private val notificationsModule = NotificationsModule.getModule()
private val paywallModule = PaywallKoinModule.getPaywallModule()
private val pnProxyModule = PnProxyModule.getModule()
private val searchModule = SearchModule.getModule()
private val sendSlateModule = SendSlateModule.getModule()
private val settingsModule = SettingsModule.getModule()
private val sharePublicLinkModule = SharePublicLinkModule.getModule()
private val allPrivavioModule = AllPrivavioModule.getModule()
private val incomingPrivavioModule = IncomingPrivavioModule.getModule()
private val splashModule = SplashModule.getSplashModule()
private val teamManagementModule = TeamManagementModuleKt.getModule()
/**
 * Several imported types share a simple name (AppModule, FlowsModule, SignatureModule), so they
 * are aliased at import and reached through those aliases here.
 */
private val commonModule = MailerModule.getAppModule()
private val accountModule = AccountModules.getAccountModule()
private val apiModule = ApiModule.getModule()
private val baseModule = AppModules.getAppModule()
private val biometricModule = BiometricModule.getModule()
private val connectionModule = ConnectionModule.getModule()
private val crashModule = CrashModuleKt.getModule()
private val deepLinkModule = DeepLinkModule.getModule()
private val dialogPrefsModule = ZennoRenModule.getModule()
private val documentModule = DocumentModule.getModule()
private val flowModule = FlowModules.getFlowModule()
private val flowsFeatureModule = FlowsFeatureModule.getFlowsModule()
private val flowsDataModule = FlowsDataModule.getModule()
private val httpModule = NetworkModuleKt.getNetworkModule()
private val loginModule = LoginModule.getModule()
private val maintenanceModule = MaintenanceModuleKt.getModule()
private val networkModule = NetworkModule.getNetworkModule()
private val organizationModule = OrganizationDiModule.getModule()
private val appPreferencesModule = AppModuleKt.getAppModule()
private val rateUsModule = RateUsKoinModule.getModule()
private val reviewModule = ReviewModuleKt.getReviewModule()
private val signatureModule = SignatureModule.getModule()
private val signingModule = SigningModule.getModule()
private val requiredModule = RequiredModule.getModule()
private val accessTokenModule = AccessTokenModule.getModule()
private val userModule = UserModule.getModule()
private val wizardModule = WizardModule.getModule()
private val workspaceModule = WorkspaceModule.getModule()

/**
 * Both error-handling objects are singles, so every caller shares one handler and one canceller.
 */
private val errorsModule = module {
    single { ApiErrorHandler() }
    single { NetworkCallCanceller() }
}

private val environmentModule = module {
    single { EnvironmentConfig(get()) }
    // One Gson instance is shared; Gson instances are thread-safe, so reuse across callers is
    // fine.
    single { Gson() }
}

private val reviewLaunchModule = module {
}

private val reviewPromptModule = module {
}

private val permissionModule = module {
    // Every class injecting PermissionManager receives the same instance.
    single { PermissionManager() }
}

private val slatesModule = module {
    // Uses the same named helper as ContactsRepository, so both repositories receive whatever that
    // one qualified binding provides.
    factory { SlateRepository(get(named("flows_screen_api_helper")), get(), get()) }
    viewModel { RenameSlateViewModel(get()) }
}

private val roleSelectorModule = module {
    // The interactor is a factory and the view model a viewModel, so the view model's lifetime,
    // not the interactor's, determines how long a given interactor is held.
    factory { RoleSelectorInteractor(get()) }
    viewModel { RoleSelectorViewModel(get()) }
}

/**
 * The list mixes the private vals with modules imported directly as values (authModule,
 * notificationSetterModule, privavioOfFlowModule) and ModuleHolder.getModule(), which is called
 * once when this list is initialized.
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
    roleSelectorModule,
    allPrivavioModule,
    incomingPrivavioModule,
    privavioOfFlowModule,
    flowsFeatureModule,
    allFlowsModule,
    connectionModule,
    rateUsModule,
    reviewModule,
    ModuleHolder.getModule(),
    environmentModule
)
