/*
 * Registers the whole HTML-form dependency graph in a Koin module: ten singles and six factories,
 * and two of the factories are marked as view models. ModuleHolder passes the instance to Koin's
 * module builder, which calls invoke with the new Module, and invoke forwards to
 * declareDefinitions. Each block pairs a definition function from this package with the class it
 * returns, sets Single or Factory, and registers it. Nothing is constructed here; each object is
 * made on its first lookup.
 */
package app.di2;

import app.attachment.AttachmentPreparer;
import app.attachment.AttachmentUploader;
import app.attachment.FormDocumentInteractor;
import app.condition.FilterItemConverter;
import app.document.render.AttachmentConverter;
import app.document.render.ChoiceElementConverter;
import app.document.render.ElementUiMapper;
import app.document.render.HtmlMediaMapper;
import app.document.render.SignatureElementMapper;
import app.document.render.SignaturePathBuilder;
import app.document.render.TableLayoutBuilder;
import app.route.AppRouteHandler;

import com.alratia.document_manager_html_forms.screen.html_form_fragment.HtmlFormViewModel;
import com.alratia.document_manager_html_forms.screen.player.youtube.YoutubeDataHolder;
import com.alratia.document_manager_html_forms.screen.table.HtmlTableDataHolder;
import com.alratia.document_manager_html_forms.screen.table.HtmlTableScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Raw Function1 of arity 1, the shape Koin's module builder expects for its declaration block.
 */
final class ServicesModule extends Lambda implements Function1 {

	public static final ServicesModule instance = new ServicesModule();

	ServicesModule() {
		super(1);
	}

	/**
	 * Block order does not matter for resolution: ElementUiMapper is declared before
	 * AttachmentConverter and still resolves it, because definitions only run on lookup.
	 */
	public final void declareDefinitions(final Module receiver) {
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		/* single */
		final Function2 listenerProvider = ListenerFactory.instance;
		final DefinitionFactory definitions = DefinitionFactory.INSTANCE;
		// Kind.Single makes Koin build the instance once and return it for every later lookup in
		// the container; every single block below reuses this value.
		final Kind kind = Kind.Single;
		// No qualifier and no scope name, so the class alone is the lookup key, and the class
		// given here must be the type the paired definition function returns, or the cast at the
		// caller of get fails.
		final BeanDefinition listenerFactory = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SignatureElementMapper.class));
		listenerFactory.setDefinition(listenerProvider);
		listenerFactory.setKind(kind);
		// Options(false, false): the instance is not created when the module loads, and the
		// definition may not override an existing one for the same class.
		receiver.declareDefinition(listenerFactory, new Options(false, false));
		/* single */
		final Function2 storageProvider = StorageFactory.instance;
		// SignaturePathBuilder is declared after the mapper that depends on it, which works
		// because lookup is lazy.
		final BeanDefinition storageFactory = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SignaturePathBuilder.class));
		storageFactory.setDefinition(storageProvider);
		storageFactory.setKind(kind);
		receiver.declareDefinition(storageFactory, new Options(false, false));
		/* single */
		final Function2 cacheProvider = CacheFactory.instance;
		// The key is AppRouteHandler, the class CacheFactory returns; match each provider to its
		// product by this class, not by the provider's name.
		final BeanDefinition cacheFactory = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AppRouteHandler.class));
		cacheFactory.setDefinition(cacheProvider);
		cacheFactory.setKind(kind);
		receiver.declareDefinition(cacheFactory, new Options(false, false));
		/* single */
		final Function2 preferencesProvider = PreferencesFactory.instance;
		final BeanDefinition preferencesFactory = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ChoiceElementConverter.class));
		preferencesFactory.setDefinition(preferencesProvider);
		preferencesFactory.setKind(kind);
		receiver.declareDefinition(preferencesFactory, new Options(false, false));
		/* single */
		final Function2 clockProvider = ClockFactory.instance;
		final BeanDefinition clockFactory = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(HtmlMediaMapper.class));
		clockFactory.setDefinition(clockProvider);
		clockFactory.setKind(kind);
		receiver.declareDefinition(clockFactory, new Options(false, false));
		/* single */
		final Function2 networkStateProvider = NetworkStateFactory.instance;
		final BeanDefinition networkStateFactory = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TableLayoutBuilder.class));
		networkStateFactory.setDefinition(networkStateProvider);
		networkStateFactory.setKind(kind);
		receiver.declareDefinition(networkStateFactory, new Options(false, false));
		/* single */
		final Function2 syncManagerProvider = SyncManagerFactory.instance;
		// ElementUiMapper is a single built from seven looked-up arguments plus a
		// MatrixFieldMapper made from the Context; all of them are resolved once, at its first
		// lookup.
		final BeanDefinition syncManagerFactory = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ElementUiMapper.class));
		syncManagerFactory.setDefinition(syncManagerProvider);
		syncManagerFactory.setKind(kind);
		receiver.declareDefinition(syncManagerFactory, new Options(false, false));
		/* single */
		final Function2 taskQueueProvider = TaskQueueFactory.instance;
		// FilterItemConverter is the last single before the factories, and every
		// FormDocumentInteractor gets this one instance.
		final BeanDefinition taskQueueFactory = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FilterItemConverter.class));
		taskQueueFactory.setDefinition(taskQueueProvider);
		taskQueueFactory.setKind(kind);
		receiver.declareDefinition(taskQueueFactory, new Options(false, false));
		/* factory */
		final Function2 resultProvider = ResultFactory.instance;
		// Kind.Factory makes Koin run the definition on every lookup, so each caller gets a new
		// object; all factory blocks below reuse this value.
		final Kind factoryKind = Kind.Factory;
		// The single ElementUiMapper resolves this once, so the converter it receives stays fixed
		// for the container's life, while other lookups each get a new one.
		final BeanDefinition resultFactory = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AttachmentConverter.class));
		resultFactory.setDefinition(resultProvider);
		resultFactory.setKind(factoryKind);
		receiver.declareDefinition(resultFactory, new Options(false, false));
		/* factory */
		final Function2 componentProvider = ComponentFactory.instance;
		// A new interactor per lookup, so the two view models never share one.
		final BeanDefinition componentFactory = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FormDocumentInteractor.class));
		componentFactory.setDefinition(componentProvider);
		componentFactory.setKind(factoryKind);
		receiver.declareDefinition(componentFactory, new Options(false, false));
		/* factory */
		final Function2 htmlFormViewModelProvider = HtmlFormViewModelFactory.instance;
		final BeanDefinition htmlFormViewModelFactory = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(HtmlFormViewModel.class));
		htmlFormViewModelFactory.setDefinition(htmlFormViewModelProvider);
		htmlFormViewModelFactory.setKind(factoryKind);
		receiver.declareDefinition(htmlFormViewModelFactory, new Options(false, false));
		// Must follow declareDefinition on the same definition; it tags the definition so Koin's
		// AndroidX view-model lookups accept it, and the owner's ViewModelStore then decides
		// reuse, with the Factory kind supplying a new instance whenever the store asks.
		org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(htmlFormViewModelFactory);
		/* factory */
		final Function2 htmlTableViewModelProvider = HtmlTableViewModelFactory.instance;
		final BeanDefinition htmlTableViewModelFactory = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(HtmlTableScreenViewModel.class));
		htmlTableViewModelFactory.setDefinition(htmlTableViewModelProvider);
		htmlTableViewModelFactory.setKind(factoryKind);
		receiver.declareDefinition(htmlTableViewModelFactory, new Options(false, false));
		// Same view-model tag for the table screen.
		org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(htmlTableViewModelFactory);
		/* single */
		final Function2 htmlTableScreenProvider = HtmlTableScreenFactory.instance;
		// A single so that both view models receive the same holder; as a Factory each would get
		// its own holder.
		final BeanDefinition htmlTableScreenFactory = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(HtmlTableDataHolder.class));
		htmlTableScreenFactory.setDefinition(htmlTableScreenProvider);
		htmlTableScreenFactory.setKind(kind);
		receiver.declareDefinition(htmlTableScreenFactory, new Options(false, false));
		/* single */
		final Function2 youtubePlayerProvider = YoutubePlayerFactory.instance;
		// Likewise a single, so every HtmlFormViewModel receives the same holder.
		final BeanDefinition youtubePlayerFactory = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(YoutubeDataHolder.class));
		youtubePlayerFactory.setDefinition(youtubePlayerProvider);
		youtubePlayerFactory.setKind(kind);
		receiver.declareDefinition(youtubePlayerFactory, new Options(false, false));
		/* factory */
		final Function2 sessionProvider = SessionFactory.instance;
		// AttachmentUploader is a factory and resolves a new AttachmentPreparer, itself a factory,
		// on each lookup.
		final BeanDefinition sessionFactory = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AttachmentUploader.class));
		sessionFactory.setDefinition(sessionProvider);
		sessionFactory.setKind(factoryKind);
		receiver.declareDefinition(sessionFactory, new Options(false, false));
		/* factory */
		final Function2 contentSyncProvider = ContentSyncFactory.instance;
		// AttachmentPreparer needs a Context and a FileConverter, and this module declares
		// neither.
		final BeanDefinition contentSyncFactory = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AttachmentPreparer.class));
		contentSyncFactory.setDefinition(contentSyncProvider);
		contentSyncFactory.setKind(factoryKind);
		receiver.declareDefinition(contentSyncFactory, new Options(false, false));
	}

	/**
	 * Koin's module builder calls this with the Module under construction; any other argument type
	 * fails the cast, and Unit is returned because the block yields nothing.
	 */
	@Override
	public Object invoke(final Object p1) {
		this.declareDefinitions((Module) p1);
		return Unit.INSTANCE;
	}
}
