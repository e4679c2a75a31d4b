package com.alratia.screen_wizard.typing;

import androidx.lifecycle.a0;
import androidx.lifecycle.n_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy factory for SignatureTypingViewModel. The activity passes null for both the qualifier and
 * the parameters.
 */
public final class SignatureTypingActivity$ViewModelLoader
  extends Lambda<a0>
  implements Function0<a0>
{
  final n_2 owner;
  final l.b.c.k.a qualifier;
  final Function0 parameters;

  public SignatureTypingActivity$ViewModelLoader(n_2 owner, l.b.c.k.a qualifier, Function0 parameters)
  {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
  
  @Override
  public final a0 invoke()
  {
    // Runs once, when the activity's Lazy is first read.
    return l.b.b.a.d.a.a.b(owner, Reflection.getOrCreateKotlinClass(SignatureTypingViewModel.class), qualifier, parameters);
  }
}
