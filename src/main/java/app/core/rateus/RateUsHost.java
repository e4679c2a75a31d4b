package app.core.rateus;

public interface RateUsHost {
}
