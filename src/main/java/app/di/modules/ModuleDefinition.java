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

import i.w;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

import l.b.c.e.b_2;
import l.b.c.e.c_2;
import l.b.c.e.d_2;
import l.b.c.e.e_2;

/**
 * Adds every definition of the app module. Nameable, Described, Labeled and UserHolder are listed
 * by interface, not by their implementing classes.
 */
final class ModuleDefinition extends l_2 implements i.c0.c.l_2 {
    public final void defineModules(l.b.c.i.a $receiver) {
        k_2.e($receiver, "$receiver");
        BaseUrlProviderFactory baseUrlProviderFactory = BaseUrlProviderFactory.instance;
        c_2 definitions = c_2.a;
        // kind is reused. Every definition up to FileDownloader takes Single from here, so a
        // definition inserted anywhere below inherits whatever kind was set last.
        d_2 kind = d_2.Single;
        b_2 beanDefinition = new b_2<>(null, null, a0.b(Nameable.class));
        beanDefinition.n(baseUrlProviderFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false));
        UrlProviderFactory urlProviderFactory = UrlProviderFactory.instance;
        beanDefinition = new b_2<>(null, null, a0.b(Described.class));
        beanDefinition.n(urlProviderFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false));
        AccessTokenProviderFactory accessTokenProviderFactory = AccessTokenProviderFactory.instance;
        beanDefinition = new b_2<>(null, null, a0.b(Labeled.class));
        beanDefinition.n(accessTokenProviderFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false));
        UserSourceFactory userSourceFactory = UserSourceFactory.instance;
        beanDefinition = new b_2<>(null, null, a0.b(UserHolder.class));
        beanDefinition.n(userSourceFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false));
        WebViewDownloadListenerFactory downloadListenerFactory = WebViewDownloadListenerFactory.instance;
        // DownloadListener resolves to the WebViewDownloader object defined next, not to a
        // separate instance.
        beanDefinition = new b_2<>(null, null, a0.b(DownloadListener.class));
        beanDefinition.n(downloadListenerFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false));
        WebViewDownloaderFactory webViewDownloaderFactory = WebViewDownloaderFactory.instance;
        beanDefinition = new b_2<>(null, null, a0.b(WebViewDownloader.class));
        beanDefinition.n(webViewDownloaderFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false));
        DocumentCacheFactory documentCacheFactory = DocumentCacheFactory.instance;
        beanDefinition = new b_2<>(null, null, a0.b(FlagHolder.class));
        beanDefinition.n(documentCacheFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false));
        DocumentHandlerFactory documentHandlerFactory = DocumentHandlerFactory.instance;
        // UserAdminValidator resolves to the FlagHolder object defined just above, not to a
        // separate instance.
        beanDefinition = new b_2<>(null, null, a0.b(UserAdminValidator.class));
        beanDefinition.n(documentHandlerFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false));
        RootStoreFactory rootStoreFactory = RootStoreFactory.instance;
        beanDefinition = new b_2<>(null, null, a0.b(ModeHolder.class));
        beanDefinition.n(rootStoreFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false));
        ApiConfigFactory apiConfigFactory = ApiConfigFactory.instance;
        // DocumentSource comes after ModeHolder. The ModeHolder lookup happens inside
        // ApiConfigFactory.g, not in this method.
        beanDefinition = new b_2<>(null, null, a0.b(DocumentSource.class));
        beanDefinition.n(apiConfigFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false));
        SessionManagerFactory sessionManagerFactory = SessionManagerFactory.instance;
        beanDefinition = new b_2<>(null, null, a0.b(ModeChecker.class));
        beanDefinition.n(sessionManagerFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false));
        ApiClientFactory apiClientFactory = ApiClientFactory.instance;
        beanDefinition = new b_2<>(null, null, a0.b(DocumentLoader.class));
        beanDefinition.n(apiClientFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false));
        AndroidPrefsFactory androidPrefsFactory = AndroidPrefsFactory.instance;
        // From here kind switches to Factory. These definitions pass the four-argument e_2
        // constructor instead of the two-argument one used with Single.
        kind = d_2.Factory;
        beanDefinition = new b_2<>(null, null, a0.b(FileDownloader.class));
        beanDefinition.n(androidPrefsFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false, 1, null));
        MainViewModelFactory mainViewModelFactory = MainViewModelFactory.instance;
        kind = d_2.Factory;
        beanDefinition = new b_2<>(null, null, a0.b(SlateDocumentsInteractor.class));
        beanDefinition.n(mainViewModelFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false, 1, null));
        MainRouterFactory mainRouterFactory = MainRouterFactory.instance;
        kind = d_2.Factory;
        beanDefinition = new b_2<>(null, null, a0.b(SlateRevisionLoader.class));
        beanDefinition.n(mainRouterFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false, 1, null));
        MainCoordinatorFactory mainCoordinatorFactory = MainCoordinatorFactory.instance;
        kind = d_2.Factory;
        beanDefinition = new b_2<>(null, null, a0.b(WebViewEventTracker.class));
        beanDefinition.n(mainCoordinatorFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false, 1, null));
        DocumentListPresenterFactory documentListPresenterFactory = DocumentListPresenterFactory.instance;
        kind = d_2.Factory;
        beanDefinition = new b_2<>(null, null, a0.b(ReviewDocInteractor.class));
        beanDefinition.n(documentListPresenterFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false, 1, null));
        ReviewDocumentsViewModelFactory reviewDocumentsViewModelFactory = ReviewDocumentsViewModelFactory.instance;
        kind = d_2.Factory;
        beanDefinition = new b_2<>(null, null, a0.b(ReviewDocumentsViewModel.class));
        beanDefinition.n(reviewDocumentsViewModelFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false, 1, null));
        // Only the two view-model definitions get this call. It has to run before beanDefinition
        // is reassigned for the next definition.
        l.b.b.a.c.a.a(beanDefinition);
        ActivityStateFactory activityStateFactory = ActivityStateFactory.instance;
        // kind goes back to Single only for ReviewDocumentsNavigator; the next definition switches
        // to Factory again.
        kind = d_2.Single;
        beanDefinition = new b_2<>(null, null, a0.b(ReviewDocumentsNavigator.class));
        beanDefinition.n(activityStateFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false));
        InputEmailViewModelFactory inputEmailViewModelFactory = InputEmailViewModelFactory.instance;
        kind = d_2.Factory;
        beanDefinition = new b_2<>(null, null, a0.b(InputEmailForSaveDraftViewModel.class));
        beanDefinition.n(inputEmailViewModelFactory);
        beanDefinition.o(kind);
        $receiver.a(beanDefinition, new e_2(false, false, 1, null));
        // This is the same call made after ReviewDocumentsViewModel, now applied to the
        // InputEmailForSaveDraftViewModel definition.
        l.b.b.a.c.a.a(beanDefinition);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast means any other argument type throws ClassCastException before any definition
        // is added.
        this.defineModules((l.b.c.i.a)p1);
        return w.a;
    }

    ModuleDefinition() {
        super(1);
    }

    /**
     * Stateless. AppModules passes this shared instance when building its module.
     */
    public static final ModuleDefinition instance = new ModuleDefinition();
}
