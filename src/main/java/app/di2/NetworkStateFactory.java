/*
 * Koin definition function that builds the single TableLayoutBuilder from the container's Context;
 * SyncManagerFactory passes this builder into ElementUiMapper.
 */
package app.di2;

import android.content.Context;

import app.document.render.TableLayoutBuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class NetworkStateFactory extends Lambda<TableLayoutBuilder> implements Function2<Scope, DefinitionParameters, TableLayoutBuilder> {

	public static final NetworkStateFactory instance = new NetworkStateFactory();

	NetworkStateFactory() {
		super(2);
	}

	@Override
	public final TableLayoutBuilder invoke(final Scope receiver, final DefinitionParameters parameters) {
		Intrinsics.checkNotNullParameter(receiver, "$receiver");
		Intrinsics.checkNotNullParameter(parameters, "it");
		// Koin raises an error here if the container has no Context definition; the builder made
		// on the first lookup is reused by every later one.
		return new TableLayoutBuilder((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
	}
}
