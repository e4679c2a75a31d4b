/*
 * Registers the app's dependency definitions on a Koin module. Each block builds a BeanDefinition
 * keyed by one type, attaches a factory function from this package, sets its kind and declares it.
 * invoke is the entry point the module builder calls with the module being filled, and it only
 * forwards to defineModules. The shared kind variable decides which kind each block gets: the
 * first twelve are singles, the rest are factories except ReviewDocumentsNavigator. Two
 * definitions are also flagged as view models. Objects are created lazily, when their type is
 * first requested, not when declared.
 */
package app.di.modules;

import android.webkit.DownloadListener;

import com.alratia.document_manager_core.activity.list_of_documents.ReviewDocInteractor;
import com.alratia.document_manager_core.activity.list_of_documents.ReviewDocumentsViewModel;
import com.alratia.document_manager_core.activity.main.SlateDocumentsInteractor;
import com.alratia.document_manager_core.activity.main.domain.SlateRevisionLoader;
import com.alratia.document_manager_core.activity.main.domain.WebViewEventTracker;
import com.alratia.document_manager_core.activity.main.save_draft.InputEmailForSaveDraftViewModel;
import com.alratia.document_manager_core.webview.WebViewDownloader;

import app.file.FileDownloader;
import app.navigation.DocumentSource;
import app.navigation.UserAdminValidator;
import app.review.docs.DocumentLoader;
import app.review.docs.FlagHolder;
import app.review.docs.ModeChecker;
import app.review.docs.ModeHolder;
import app.review.docs.ReviewDocumentsNavigator;
import app.model.Described;
import app.model.Labeled;
import app.model.Nameable;
import app.model.UserHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

/**
 * A Kotlin Lambda of arity 1, so the module builder can call it as a one-argument function.
 * AppModules passes the static instance below.
 */
final class ModuleDefinition extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Must run on a module that is still being built. Each declareDefinition adds one entry. With
     * override turned off, a second entry for a type already declared is rejected by Koin.
     */
    public final void defineModules(org.koin.core.module.Module $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        BaseUrlProviderFactory baseUrlProviderFactory = BaseUrlProviderFactory.instance;
        DefinitionFactory definitions = DefinitionFactory.INSTANCE;
        // This kind stays Single for every block up to FileDownloader, where it switches to
        // Factory.
        Kind kind = Kind.Single;
        // Keyed only by the Nameable class, with the first two constructor arguments left null.
        // Lookups match this class, not the factory's concrete result type.
        BeanDefinition beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Nameable.class));
        // The factory runs with the resolving scope the first time Nameable is requested. As a
        // single, its result is cached for later requests.
        beanDefinition.setDefinition(baseUrlProviderFactory);
        beanDefinition.setKind(kind);
        // Options(false, false): the object is not created when the container starts, and this
        // definition does not override an earlier one for the same type.
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        UrlProviderFactory urlProviderFactory = UrlProviderFactory.instance;
        // Described resolves to a UrlProvider, which reads the domain holder and config on every
        // getter call.
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Described.class));
        beanDefinition.setDefinition(urlProviderFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        AccessTokenProviderFactory accessTokenProviderFactory = AccessTokenProviderFactory.instance;
        // Labeled resolves to an AccessTokenProvider. Being a single does not freeze the token,
        // because the provider queries the repository on each call.
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Labeled.class));
        beanDefinition.setDefinition(accessTokenProviderFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        UserSourceFactory userSourceFactory = UserSourceFactory.instance;
        // UserHolder resolves to a UserSource, which asks UserRepository for the user on every
        // getUser call.
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UserHolder.class));
        beanDefinition.setDefinition(userSourceFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        WebViewDownloadListenerFactory downloadListenerFactory = WebViewDownloadListenerFactory.instance;
        // DownloadListener is answered with the WebViewDownloader single declared next, so both
        // keys reach one object.
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DownloadListener.class));
        beanDefinition.setDefinition(downloadListenerFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        WebViewDownloaderFactory webViewDownloaderFactory = WebViewDownloaderFactory.instance;
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WebViewDownloader.class));
        beanDefinition.setDefinition(webViewDownloaderFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        DocumentCacheFactory documentCacheFactory = DocumentCacheFactory.instance;
        // The FlagHolder single is also served for UserAdminValidator and injected into each
        // SlateDocumentsInteractor.
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FlagHolder.class));
        beanDefinition.setDefinition(documentCacheFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        DocumentHandlerFactory documentHandlerFactory = DocumentHandlerFactory.instance;
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UserAdminValidator.class));
        beanDefinition.setDefinition(documentHandlerFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        RootStoreFactory rootStoreFactory = RootStoreFactory.instance;
        // The ModeHolder single also backs DocumentSource. That is the object ModeChecker,
        // ReviewDocInteractor, WebViewEventTracker and SlateRevisionLoader all receive.
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ModeHolder.class));
        beanDefinition.setDefinition(rootStoreFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        ApiConfigFactory apiConfigFactory = ApiConfigFactory.instance;
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DocumentSource.class));
        beanDefinition.setDefinition(apiConfigFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        SessionManagerFactory sessionManagerFactory = SessionManagerFactory.instance;
        // ModeChecker is built around DocumentSource, so the first request for it also creates the
        // ModeHolder single if it does not exist yet.
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ModeChecker.class));
        beanDefinition.setDefinition(sessionManagerFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        ApiClientFactory apiClientFactory = ApiClientFactory.instance;
        // Last single before the switch to factories. Resolving it needs a DocumentRepository
        // definition in the container.
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DocumentLoader.class));
        beanDefinition.setDefinition(apiClientFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        AndroidPrefsFactory androidPrefsFactory = AndroidPrefsFactory.instance;
        // From here the kind is Factory, so each lookup of the following types runs its factory
        // again and returns a new object.
        kind = Kind.Factory;
        // Every FileDownloader request gets a fresh instance, built with the Context from the
        // scope.
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FileDownloader.class));
        beanDefinition.setDefinition(androidPrefsFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        MainViewModelFactory mainViewModelFactory = MainViewModelFactory.instance;
        kind = Kind.Factory;
        // Each SlateDocumentsInteractor also gets a new SlateRevisionLoader, because that type is
        // declared as a factory too.
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SlateDocumentsInteractor.class));
        beanDefinition.setDefinition(mainViewModelFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        MainRouterFactory mainRouterFactory = MainRouterFactory.instance;
        kind = Kind.Factory;
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SlateRevisionLoader.class));
        beanDefinition.setDefinition(mainRouterFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        MainCoordinatorFactory mainCoordinatorFactory = MainCoordinatorFactory.instance;
        kind = Kind.Factory;
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WebViewEventTracker.class));
        beanDefinition.setDefinition(mainCoordinatorFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        DocumentListPresenterFactory documentListPresenterFactory = DocumentListPresenterFactory.instance;
        kind = Kind.Factory;
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ReviewDocInteractor.class));
        beanDefinition.setDefinition(documentListPresenterFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        ReviewDocumentsViewModelFactory reviewDocumentsViewModelFactory = ReviewDocumentsViewModelFactory.instance;
        kind = Kind.Factory;
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ReviewDocumentsViewModel.class));
        beanDefinition.setDefinition(reviewDocumentsViewModelFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        // Marks the definition just declared as a view model. beanDefinition still points at that
        // object, so this call must come before the variable is reassigned for the next block.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
        ActivityStateFactory activityStateFactory = ActivityStateFactory.instance;
        // Switches back to Single. ReviewDocumentsNavigator is the only single declared after the
        // factories.
        kind = Kind.Single;
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ReviewDocumentsNavigator.class));
        beanDefinition.setDefinition(activityStateFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        InputEmailViewModelFactory inputEmailViewModelFactory = InputEmailViewModelFactory.instance;
        kind = Kind.Factory;
        // Last definition, a factory flagged as a view model in the same way as
        // ReviewDocumentsViewModel.
        beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(InputEmailForSaveDraftViewModel.class));
        beanDefinition.setDefinition(inputEmailViewModelFactory);
        beanDefinition.setKind(kind);
        $receiver.declareDefinition(beanDefinition, new Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
    }

    /**
     * Kotlin Function1 entry point. The cast requires the argument to be a Module, and Unit is
     * returned because the caller expects a Unit-returning lambda.
     */
    @Override
    public Object invoke(Object p1) {
        this.defineModules((org.koin.core.module.Module)p1);
        return Unit.INSTANCE;
    }

    ModuleDefinition() {
        // Arity 1 for the single Module argument.
        super(1);
    }

    public static final ModuleDefinition instance = new ModuleDefinition();
}
