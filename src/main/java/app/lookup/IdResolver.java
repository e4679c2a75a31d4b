package app.lookup;

import f.b.m_2;

/**
 * Each implementation yields the Long id for the model it receives.
 */
public interface IdResolver<T> {
    m_2<Long> resolveId(T model);
}
