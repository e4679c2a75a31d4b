package app.di;

import com.alratia.document_manager_core.activity.main.DmViewModel;
import com.alratia.document_manager_core.activity.main.domain.EditorResolver;
import com.alratia.document_manager_core.activity.main.domain.HtmlEditorChecker;
import com.alratia.document_manager_core.webview.DocumentWebViewController;
import com.alratia.document_manager_core.webview.WebViewUiStateHolder;

import app.model.ToolbarStateHolder;
import app.model.WebViewEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

/**
 * Fills the module that AppModule builds, which only ever passes INSTANCE here.
 */
final class ModuleDefinition extends Lambda implements Function1 {

    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    ModuleDefinition() {
        // Arity 1 matches Function1, since invoke takes the module as its only argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a Module fails here with a ClassCastException.
        invoke((org.koin.core.module.Module) obj);
        // Function1 must return a value, so Unit.INSTANCE stands in for no result.
        return Unit.INSTANCE;
    }

    public final void invoke(org.koin.core.module.Module module) {
        // the web view state holder and its two interfaces are single instances
        WebViewFactory webViewFactory = WebViewFactory.INSTANCE;
        DefinitionFactory qualifier = DefinitionFactory.INSTANCE;
        Kind kind = Kind.Single;
        BeanDefinition binding = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WebViewUiStateHolder.class));
        binding.setDefinition(webViewFactory);
        binding.setKind(kind);
        // The ToolbarStateHolder and WebViewEventHandler factories below both look up
        // WebViewUiStateHolder, so this binding has to stay in the module with them.
        module.declareDefinition(binding, new Options(false, false));

        ToolbarStateHolderFactory toolbarStateHolderFactory = ToolbarStateHolderFactory.INSTANCE;
        binding = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ToolbarStateHolder.class));
        binding.setDefinition(toolbarStateHolderFactory);
        binding.setKind(kind);
        module.declareDefinition(binding, new Options(false, false));

        WebViewEventHandlerFactory webViewEventHandlerFactory = WebViewEventHandlerFactory.INSTANCE;
        binding = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WebViewEventHandler.class));
        binding.setDefinition(webViewEventHandlerFactory);
        binding.setKind(kind);
        module.declareDefinition(binding, new Options(false, false));

        // the rest is created anew on each request
        ToolbarStateFactory toolbarStateFactory = ToolbarStateFactory.INSTANCE;
        // From here on every binding uses Kind.Factory. Each one is paired with its own factory
        // INSTANCE, and the class it is keyed by must match that factory's return type.
        Kind factoryKind = Kind.Factory;
        binding = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DocumentWebViewController.class));
        binding.setDefinition(toolbarStateFactory);
        binding.setKind(factoryKind);
        module.declareDefinition(binding, new Options(false, false));

        ToolbarInteractorFactory toolbarInteractorFactory = ToolbarInteractorFactory.INSTANCE;
        binding = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(HtmlEditorChecker.class));
        binding.setDefinition(toolbarInteractorFactory);
        binding.setKind(factoryKind);
        module.declareDefinition(binding, new Options(false, false));

        ToolbarPresenterFactory toolbarPresenterFactory = ToolbarPresenterFactory.INSTANCE;
        binding = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(EditorResolver.class));
        binding.setDefinition(toolbarPresenterFactory);
        binding.setKind(factoryKind);
        module.declareDefinition(binding, new Options(false, false));

        DmViewModelFactory dmViewModelFactory = DmViewModelFactory.INSTANCE;
        // This binding is kept in its own variable because it is also handed to
        // ModuleExtKt.setIsViewModel below.
        BeanDefinition dmViewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DmViewModel.class));
        dmViewModelBean.setDefinition(dmViewModelFactory);
        dmViewModelBean.setKind(factoryKind);
        module.declareDefinition(dmViewModelBean, new Options(false, false));

        // This runs only for the DmViewModel binding, after module.declareDefinition has
        // registered it.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(dmViewModelBean);
    }

}
