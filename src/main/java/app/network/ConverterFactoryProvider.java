/*
 * Builds Retrofit converter factories from a ConverterType value. createConverterFactory is the
 * single entry point and dispatches on the subtype: a GsonType yields a plain Gson converter
 * factory for the Gson it carries, and ResourceConverterType yields a JSON:API factory around the
 * injected ResourceConverter. The resource branch calls back into createConverterFactory with a
 * default GsonType to build its alternative factory, so both paths share the same Gson code. Any
 * other ConverterType subtype ends in an IllegalArgumentException.
 */
package app.network;

import com.github.jasminb.jsonapi.ResourceConverter;
import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;

import retrofit2.Converter;

public final class ConverterFactoryProvider {
    /**
     * Set once in the constructor and shared by every resource factory this provider builds.
     */
    private final ResourceConverter resourceConverter;

    public final Converter.Factory createConverterFactory(ConverterType converterType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(converterType, "type");
        // Dispatch is by instanceof, so the resource case is checked first, and a value that is
        // neither subtype falls through to the throw.
        if (converterType instanceof ConverterType.ResourceConverterType) {
            return createResourceConverterFactory();
        }
        if (converterType instanceof ConverterType.GsonType) {
            return createGsonConverterFactory(((ConverterType.GsonType) converterType).getGson());
        }
        throw new IllegalArgumentException("No converter factory with " + converterType + " found");
    }

    private final Converter.Factory createGsonConverterFactory(Gson gson) {
        Converter.Factory factory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "GsonConverterFactory.create(gson)");
        return factory;
    }

    private final com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory createResourceConverterFactory() {
        // Mask 1 makes the GsonType wrap a newly created Gson, so each resource factory gets its
        // own Gson for the alternative path.
        Converter.Factory createConverterFactory = createConverterFactory(new ConverterType.GsonType(null, 1, null));
        com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory factory = new com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory(this.resourceConverter);
        // The plain Gson factory is handed to the JSON:API factory as its alternative, giving it a
        // Gson-based route next to the resource converter.
        factory.setAlternativeFactory(createConverterFactory);
        return factory;
    }

    public ConverterFactoryProvider(ResourceConverter resourceConverter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceConverter, "resourceConverter");
        this.resourceConverter = resourceConverter;
    }

    public abstract static class ConverterType {

        public static final class ResourceConverterType extends ConverterType {
            /**
             * INSTANCE is the only value, because the constructor is private and the type carries
             * no state.
             */
            public static final ResourceConverterType INSTANCE = new ResourceConverterType();

            private ResourceConverterType() {
                super(null);
            }
        }

        private ConverterType() {
        }

        /**
         * Lets the nested subclasses reach the private no-arg constructor; the marker argument is
         * ignored.
         */
        public ConverterType(DefaultConstructorMarker marker) {
            this();
        }

        public static final class GsonType extends ConverterType {
            private final Gson gson;

            public GsonType() {
                this(null, 1, null);
            }

            /**
             * Equality and hashing depend only on the wrapped Gson, so two GsonType values match
             * exactly when their Gson objects are equal.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof GsonType) {
                        GsonType gsonType = (GsonType) obj;
                        if (kotlin.jvm.internal.Intrinsics.areEqual(this.gson, gsonType.gson)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public final Gson getGson() {
                return this.gson;
            }

            @Override
            public int hashCode() {
                Gson gson = this.gson;
                if (gson != null) {
                    return gson.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "GSON(gson=" + this.gson + ")";
            }

            // Bit 1 of mask means a fresh default instance is used
            public GsonType(Gson gson, int mask, DefaultConstructorMarker marker) {
                // Example: GsonType(null, 1, null) ignores the null and passes new Gson() on,
                // while mask 0 passes the given gson through, which must then be non-null.
                this((mask & 1) != 0 ? new Gson() : gson);
            }

            public GsonType(Gson gson) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
                this.gson = gson;
            }
        }
    }
}
