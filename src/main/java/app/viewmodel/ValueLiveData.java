package app.viewmodel;

import a.n.p;

/**
 * Adds nothing to its parent; the type marks the loading-state stream.
 */
public final class ValueLiveData<T> extends p<T> {
}
