/*
 * MutableLiveData subclass with no added behavior, used as the type of stateLiveData.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ValueLiveData<T> extends MutableLiveData<T> {
}
