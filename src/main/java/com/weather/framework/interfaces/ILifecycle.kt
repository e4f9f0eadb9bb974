/*
 * Observer contract for objects that react when a lifecycle owner is destroyed.
 */
package com.weather.framework.interfaces

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

interface ILifecycle : LifecycleObserver {

    /**
     * The annotation makes the lifecycle call this at ON_DESTROY, passing the destroyed owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner)
}
