package app.network;

import d.g.a.a.k_2;
import d.h.b.f_2;

import i.c0.d.g_2;

import m.h_2;

/**
 * Makes converter factories for the types in ConverterType. Each call returns a new factory.
 */
public final class ConverterFactoryProvider {
    private final k_2 resourceConverter;

    /**
     * Only ResourceConverterType and GsonType are handled. Any other subtype throws
     * IllegalArgumentException, with the type's toString in the message.
     */
    public final h_2.a createConverterFactory(ConverterType converterType) {
        i.c0.d.k_2.e(converterType, "type");
        if (converterType instanceof ConverterType.ResourceConverterType) {
            return createResourceConverterFactory();
        }
        if (converterType instanceof ConverterType.GsonType) {
            return createGsonConverterFactory(((ConverterType.GsonType) converterType).getGson());
        }
        throw new IllegalArgumentException("No converter factory with " + converterType + " found");
    }

    private final h_2.a createGsonConverterFactory(f_2 gson) {
        h_2.a factory = m.a0.a.a.f(gson);
        i.c0.d.k_2.d(factory, "GsonConverterFactory.create(gson)");
        return factory;
    }

    /**
     * Wraps the resource converter and gives it a default Gson factory. The delegate is made
     * through createConverterFactory, so it goes through the same dispatch.
     */
    private final d.g.a.a.t.a createResourceConverterFactory() {
        h_2.a createConverterFactory = createConverterFactory(new ConverterType.GsonType(null, 1, null));
        d.g.a.a.t.a factory = new d.g.a.a.t.a(this.resourceConverter);
        factory.f(createConverterFactory);
        return factory;
    }

    public ConverterFactoryProvider(k_2 resourceConverter) {
        i.c0.d.k_2.e(resourceConverter, "resourceConverter");
        this.resourceConverter = resourceConverter;
    }

    /**
     * The constructors are private or take a marker, so the shown nested classes are the intended
     * subtypes.
     */
    public abstract static class ConverterType {

        public static final class ResourceConverterType extends ConverterType {
            /**
             * Stateless, so a single shared instance is enough.
             */
            public static final ResourceConverterType INSTANCE = new ResourceConverterType();

            private ResourceConverterType() {
                super(null);
            }
        }

        private ConverterType() {
        }

        public ConverterType(g_2 marker) {
            this();
        }

        public static final class GsonType extends ConverterType {
            private final f_2 gson;

            public GsonType() {
                this(null, 1, null);
            }

            /**
             * Two GsonTypes are equal when their gson values are equal. Two default instances hold
             * different gson objects, so they compare by that object's equals.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof GsonType) {
                        GsonType gsonType = (GsonType) obj;
                        if (i.c0.d.k_2.a(this.gson, gsonType.gson)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public final f_2 getGson() {
                return this.gson;
            }

            @Override
            public int hashCode() {
                // A null gson hashes as 0, which matches equals treating two nulls as equal.
                f_2 gson = this.gson;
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
            public GsonType(f_2 gson, int mask, g_2 marker) {
                // GsonType(null, 1, null) ignores the null and creates a new default instance, so
                // each default GsonType has its own.
                this((mask & 1) != 0 ? new f_2() : gson);
            }

            public GsonType(f_2 gson) {
                super(null);
                i.c0.d.k_2.e(gson, "gson");
                this.gson = gson;
            }
        }
    }
}
