/*
 * Holds an option id and an optional value as an immutable pair that Gson reads and writes under
 * the keys "id" and "value". Equality and hash use both fields, and a null value matches only
 * another null value.
 */
package app.choice;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceFillRequest {
  @SerializedName("id") private final String id;
  @SerializedName("value") private final String value;

  public ChoiceFillRequest(String id, String value) {
    // Only the id is checked; value may stay null, for example when the defaulting constructor is
    // called with bit 2 set.
    Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
    this.value = value;
  }

  // Bit 2 of the mask means the value was not given and defaults to null.
  public ChoiceFillRequest(String id, String value, int mask, DefaultConstructorMarker marker) {
    this(id, (mask & 2) != 0 ? null : value);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof ChoiceFillRequest)) {
        return false;
      }
      ChoiceFillRequest choiceFillRequest = (ChoiceFillRequest) obj;
      if (!Intrinsics.areEqual(this.id, choiceFillRequest.id) || !Intrinsics.areEqual(this.value, choiceFillRequest.value)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    String id = this.id;
    int valueHash = 0;
    // Hash is id hash times 31 plus the value hash, with a null value adding 0; id "a" with null
    // value gives 97 * 31 = 3007.
    int hash = (id != null ? id.hashCode() : 0) * 31;
    String value = this.value;
    if (value != null) {
      valueHash = value.hashCode();
    }
    return hash + valueHash;
  }

  @Override
  public String toString() {
    return "ChoiceFillRequest(id=" + this.id + ", value=" + this.value + ")";
  }
}
