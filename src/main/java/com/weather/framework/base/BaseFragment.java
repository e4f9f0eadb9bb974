/*
 * Gives each page fragment a view model and a view binding, both resolved from its generic type
 * arguments through BaseActivity's static helpers, and calls the subclass hooks at fixed points of
 * the fragment lifecycle. The view model is made in onCreate, before any view exists, so it is
 * ready when initVM runs in onViewCreated, after initView and before initData. A local broadcast
 * receiver set up by registerReceiver passes each matching action to executeReceiver and is
 * unregistered in onDestroy.
 */
package com.weather.framework.base;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

/**
 * Base of every tab page: inflates the VB binding, makes a VM of its own, runs initView, initVM and
 * initData(rootView), and lazyLoad the first time the page is shown.
 */
public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {

  private VB binding;
  private VM viewModel;
  private BroadcastReceiver receiver;
  private boolean loaded;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Type argument 0 is VM; ViewModelProvider(this) makes the fragment itself the owner, so the
    // model is not shared with the activity.
    viewModel = new ViewModelProvider(this).get(BaseActivity.<VM>typeArgument(getClass(), 0));
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = BaseActivity.inflateBinding(getClass(), inflater, container);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView();
    initVM();
    initData(view);
  }

  @Override
  public void onResume() {
    super.onResume();
    // loaded is never reset, so lazyLoad runs on the first onResume of this instance only, not
    // when the page is shown again.
    if (!loaded) {
      loaded = true;
      lazyLoad();
    }
  }

  public VB getBinding() {
    return binding;
  }

  public VM getViewModel() {
    return viewModel;
  }

  public abstract void initView();

  public abstract void initData(View rootView);

  public abstract void initVM();

  /** Runs once, when the page is first shown. */
  public void lazyLoad() {
  }

  public void toast(String msg) {
    Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
  }

  public void sendLocalBroadCast(String action) {
    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new android.content.Intent(action));
  }

  public void registerReceiver(String... actions) {
    // Passes the current receiver in and keeps the one returned, which is what onDestroy
    // unregisters.
    receiver = BaseActivity.registerLocalReceiver(requireContext(), receiver, actions, this::executeReceiver);
  }

  public void executeReceiver(String action) {
  }

  @Override
  public void onDestroy() {
    // receiver is still null if registerReceiver was never called, and then there is nothing to
    // unregister.
    if (receiver != null) {
      LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
    }
    super.onDestroy();
  }
}
