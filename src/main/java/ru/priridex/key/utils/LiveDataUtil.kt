/*
 * Merges several LiveData sources into one derived LiveData: each overload builds a
 * MediatorLiveData, registers every input as a source, and recomputes the result from the current
 * values of all inputs whenever any one of them emits. Sources are observed only while the
 * returned LiveData has an active observer, so nothing is computed before something observes it.
 */
package ru.priridex.key.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Returns a live combination of this and liveData; block gets null for any input that has not been
 * set yet, so it must handle partial data.
 */
fun <T, K, R> LiveData<T>.combineWith(liveData: LiveData<K>, block: (T?, K?) -> R): LiveData<R> {
    // Because block writes through setValue, every update happens on the main thread, which is
    // where source callbacks are delivered.
    val data = MediatorLiveData<R>()
    // The emitted value is ignored and this.value is read instead; both are the same at this
    // point, and reading all values keeps the two lambdas identical. If both inputs already hold
    // values when the result is first observed, block runs twice, once per source, and the second
    // result is the one that stays.
    data.addSource(this) { data.value = block.invoke(this.value, liveData.value) }
    data.addSource(liveData) { data.value = block.invoke(this.value, liveData.value) }
    return data
}

/**
 * Passing the same LiveData object twice makes addSource throw IllegalArgumentException, because
 * each lambda is a distinct observer.
 */
fun <T, K, M, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    liveData2: LiveData<M>,
    block: (T?, K?, M?) -> R,
): LiveData<R> {
    val data = MediatorLiveData<R>()
    data.addSource(this) { data.value = block.invoke(this.value, liveData.value, liveData2.value) }
    data.addSource(liveData) { data.value = block.invoke(this.value, liveData.value, liveData2.value) }
    data.addSource(liveData2) { data.value = block.invoke(this.value, liveData.value, liveData2.value) }
    return data
}

/**
 * block receives four nullable values in parameter order: this, liveData, liveData2, liveData3.
 */
fun <T, K, M, R, Q> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    liveData2: LiveData<M>,
    liveData3: LiveData<Q>, block: (T?, K?, M?, Q?) -> R,
): LiveData<R> {
    val data = MediatorLiveData<R>()
    data.addSource(this) { data.value = block.invoke(this.value, liveData.value, liveData2.value, liveData3.value) }
    data.addSource(liveData) { data.value = block.invoke(this.value, liveData.value, liveData2.value, liveData3.value) }
    data.addSource(liveData2) { data.value = block.invoke(this.value, liveData.value, liveData2.value, liveData3.value) }
    data.addSource(liveData3) { data.value = block.invoke(this.value, liveData.value, liveData2.value, liveData3.value) }
    return data
}

/**
 * Six inputs: every emission reruns block once with all six current values, so a costly block runs
 * once for each upstream change.
 */
fun <T, K, M, R, Q, N, O> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    liveData2: LiveData<M>,
    liveData3: LiveData<Q>,
    liveData4: LiveData<N>,
    liveData5: LiveData<O>,
    block: (T?, K?, M?, Q?, N?, O?) -> R,
): LiveData<R> {
    val data = MediatorLiveData<R>()
    data.addSource(this) { data.value = block.invoke(this.value, liveData.value, liveData2.value, liveData3.value, liveData4.value, liveData5.value) }
    data.addSource(liveData) { data.value = block.invoke(this.value, liveData.value, liveData2.value, liveData3.value, liveData4.value, liveData5.value) }
    data.addSource(liveData2) { data.value = block.invoke(this.value, liveData.value, liveData2.value, liveData3.value, liveData4.value, liveData5.value) }
    data.addSource(liveData3) { data.value = block.invoke(this.value, liveData.value, liveData2.value, liveData3.value, liveData4.value, liveData5.value) }
    data.addSource(liveData4) { data.value = block.invoke(this.value, liveData.value, liveData2.value, liveData3.value, liveData4.value, liveData5.value) }
    data.addSource(liveData5) { data.value = block.invoke(this.value, liveData.value, liveData2.value, liveData3.value, liveData4.value, liveData5.value) }
    return data
}

/**
 * Seven inputs follow the same rule: a full recompute on each change, and null for any input that
 * has not been set.
 */
fun <T, K, M, R, Q, N, O, P> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    liveData2: LiveData<M>,
    liveData3: LiveData<Q>,
    liveData4: LiveData<N>,
    liveData5: LiveData<O>,
    liveData6: LiveData<P>,
    block: (T?, K?, M?, Q?, N?, O?, P?) -> R,
): LiveData<R> {
    val data = MediatorLiveData<R>()
    data.addSource(this) { data.value = block.invoke(this.value, liveData.value, liveData2.value, liveData3.value, liveData4.value, liveData5.value, liveData6.value) }
    data.addSource(liveData) { data.value = block.invoke(this.value, liveData.value, liveData2.value, liveData3.value, liveData4.value, liveData5.value, liveData6.value) }
    data.addSource(liveData2) { data.value = block.invoke(this.value, liveData.value, liveData2.value, liveData3.value, liveData4.value, liveData5.value, liveData6.value) }
    data.addSource(liveData3) { data.value = block.invoke(this.value, liveData.value, liveData2.value, liveData3.value, liveData4.value, liveData5.value, liveData6.value) }
    data.addSource(liveData4) { data.value = block.invoke(this.value, liveData.value, liveData2.value, liveData3.value, liveData4.value, liveData5.value, liveData6.value) }
    data.addSource(liveData5) { data.value = block.invoke(this.value, liveData.value, liveData2.value, liveData3.value, liveData4.value, liveData5.value, liveData6.value) }
    data.addSource(liveData6) { data.value = block.invoke(this.value, liveData.value, liveData2.value, liveData3.value, liveData4.value, liveData5.value, liveData6.value) }
    return data
}
