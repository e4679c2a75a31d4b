/*
 * Holds the rules for a group title. Implementers can delegate validate to Defaults.validate,
 * which calls exactly one callback. It calls onError with InvalidInputException for titles shorter
 * than two characters, or with RequiredFieldException when StringUtilsKt.isValidGroupTitle rejects
 * the title, and calls onValid otherwise.
 */
package com.alratia.screen_team_managment.manage_groups.edit_group;

import app.file.StringUtilsKt;

import com.alratia.screen_team_managment.groups.InvalidInputException;
import com.alratia.screen_team_managment.groups.RequiredFieldException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface GroupTitleValidator {
  void validate(String title, Function1<? super Throwable, Unit> onError, Function0<Unit> onValid);

  public static final class Defaults {
    public static void validate(GroupTitleValidator validator, String title, Function1<? super Throwable, Unit> onError, Function0<Unit> onValid) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(onError, "onError");
      Intrinsics.checkNotNullParameter(onValid, "onValid");
      Throwable error;
      // Length is checked first: the empty string and "A" both get InvalidInputException without
      // reaching the content check, while a title of two or more characters goes on to
      // isValidGroupTitle.
      if (title.length() < 2) {
        error = new InvalidInputException();
        onError.invoke(error);
      } else if (!StringUtilsKt.isValidGroupTitle(title)) {
        error = new RequiredFieldException();
        onError.invoke(error);
      } else {
        // Reached only when both checks pass.
        onValid.invoke();
      }

    }
  }
}
