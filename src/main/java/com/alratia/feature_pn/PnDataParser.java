/*
 * Turns a push message's string map into PNData. The "event_type" value selects a target class
 * from EventData's type registry, "event_data" is deserialized into that class with Gson, and an
 * optional "notification" JSON becomes a Notification.
 */
package com.alratia.feature_pn;

import com.alratia.feature_pn.entity.BasePnEntity;
import com.alratia.feature_pn.entity.EventData;
import com.alratia.feature_pn.entity.Notification;
import com.alratia.feature_pn.entity.PNData;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

public final class PnDataParser {
  public static final Companion Companion = new Companion(null);
  private final Gson gson;

  public PnDataParser(Gson gson) {
    this.gson = gson;
  }

  public final PNData parse(Map<String, String> data) {
    // Type and event data are both required; if either is missing, an IllegalStateException with
    // the same message is thrown.
    String type = data.get("event_type");
    if (type == null) {
      String message = "Notification cannot be parsed. Not found type or event data".toString();
      throw new IllegalStateException(message);
    }

    String eventData = data.get("event_data");
    if (eventData == null) {
      String message = "Notification cannot be parsed. Not found type or event data".toString();
      throw new IllegalStateException(message);
    }

    // Optional: when it is absent, the returned PNData carries a null notification.
    String notificationData = data.get("notification");

    // A type that has no entry in the registry map raises IllegalArgumentException, whose message
    // names the type.
    Class eventClass = (Class) EventData.Companion.getEventTypes$feature_pn_release().get(type);
    if (eventClass == null) {
      String message = "Event type " + type + " is not supported";
      throw new IllegalArgumentException(message);
    }
    // The cast requires the registered class to be a BasePnEntity; malformed JSON makes Gson
    // throw, and that exception reaches the caller.
    BasePnEntity entity = (BasePnEntity) gson.fromJson(eventData, eventClass);
    Notification notification = (notificationData != null)
            ? gson.fromJson(notificationData, Notification.class) : null;
    return new PNData(type, entity, notification);
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
