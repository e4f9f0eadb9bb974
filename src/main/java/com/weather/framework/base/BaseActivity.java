/*
 * Gives each screen its view binding and ViewModel before the subclass init code runs, taking both
 * classes from the generic type arguments by reflection. It also keeps at most one local broadcast
 * receiver per screen and unregisters it in onDestroy.
 */
package com.weather.framework.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every screen: inflates the VB binding as its content, makes its VM, then runs initView,
 * initVM and initData. Local broadcasts registered through registerReceiver come to executeReceiver.
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity {

  private VB binding;
  private VM viewModel;
  private BroadcastReceiver receiver;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = inflateBinding(getClass(), getLayoutInflater());
    setContentView(binding.getRoot());
    // The first type argument, VM, names the ViewModel class. ViewModelProvider keeps one instance
    // per activity store, so the same object comes back after a configuration change.
    viewModel = new ViewModelProvider(this).get(BaseActivity.<VM>typeArgument(getClass(), 0));
    // These run only after binding and viewModel are set, so subclass init code can rely on
    // getBinding and getViewModel.
    initView();
    initVM();
    initData();
  }

  public VB getBinding() {
    return binding;
  }

  public VM getViewModel() {
    return viewModel;
  }

  public abstract void initView();

  public abstract void initData();

  public abstract void initVM();

  public void setToolsBarTitle(String title) {
    setTitle(title);
  }

  public void toast(String msg) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
  }

  public void sendLocalBroadCast(String action) {
    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(action));
  }

  public void registerReceiver(String... actions) {
    // Each call replaces the earlier receiver, so only the actions passed in the latest call reach
    // executeReceiver.
    receiver = registerLocalReceiver(this, receiver, actions, this::executeReceiver);
  }

  public void executeReceiver(String action) {
  }

  @Override
  protected void onDestroy() {
    if (receiver != null) {
      LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
    super.onDestroy();
  }

  interface Receiver {
    void execute(String action);
  }

  static BroadcastReceiver registerLocalReceiver(Context context, BroadcastReceiver old, String[] actions, Receiver block) {
    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
    // Unregistering the previous receiver first keeps exactly one registration for each screen.
    if (old != null) {
      manager.unregisterReceiver(old);
    }
    IntentFilter filter = new IntentFilter();
    for (String action : actions) {
      filter.addAction(action);
    }
    BroadcastReceiver receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        block.execute(intent.getAction());
      }
    };
    manager.registerReceiver(receiver, filter);
    return receiver;
  }

  /** The class given as type argument {@code index} of the screen's generic base. */
  @SuppressWarnings("unchecked")
  static <T> Class<T> typeArgument(Class<?> type, int index) {
    Type superType = type.getGenericSuperclass();
    // Walks up the hierarchy until it reaches a superclass with type arguments. On that
    // superclass, index 0 is VM and index 1 is VB.
    while (!(superType instanceof ParameterizedType)) {
      type = type.getSuperclass();
      superType = type.getGenericSuperclass();
    }
    // The chosen argument must be a concrete class rather than a type variable, because it is cast
    // to Class.
    return (Class<T>) ((ParameterizedType) superType).getActualTypeArguments()[index];
  }

  /** Calls the generated {@code inflate(LayoutInflater, ViewGroup, boolean)} of the VB class. */
  @SuppressWarnings("unchecked")
  static <T> T inflateBinding(Class<?> type, LayoutInflater inflater, Object... parent) {
    try {
      Class<?> bindingClass = typeArgument(type, 1);
      // Invoked with a null target because inflate is static. parent is the first extra argument
      // or null, and attaching is always false.
      return (T) bindingClass
          .getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
          .invoke(null, inflater, parent.length > 0 ? parent[0] : null, false);
    } catch (ReflectiveOperationException e) {
      // This also wraps InvocationTargetException. A missing-view NullPointerException from bind
      // therefore arrives as the cause inside an IllegalStateException.
      throw new IllegalStateException(e);
    }
  }
}
