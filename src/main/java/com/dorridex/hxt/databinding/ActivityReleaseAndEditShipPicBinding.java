/*
 * Binds the activity_release_and_edit_ship_pic layout, which holds nine numbered sets of views
 * under a LinearLayout root. Each set is an ImageView, a RelativeLayout and two TextViews, and one
 * more TextView, tvCommit, stands outside the sets. The inflate overloads build the tree and pass
 * its root to bind. bind resolves all thirty-seven children by ID, grouped by view kind rather
 * than by set number, and constructs the binding only when every one is present. The numbered
 * views are separate fields, not arrays, so code that works on set n must name the nth field of
 * each kind directly.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

/**
 * The private constructor makes bind the only path to an instance. Every one of the thirty-seven
 * public view fields is therefore checked non-null before it is assigned.
 */
public final class ActivityReleaseAndEditShipPicBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, which matches the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nine image views, numbered 1 to 9. The digit in each name pairs it with the RelativeLayout and
   * TextViews carrying the same digit, through the layout IDs img_ship_ownershipN,
   * rl_ship_ownershipN and tv_ship_ownershipN.
   */
  @NonNull
  public final ImageView imgShipOwnership1;

  @NonNull
  public final ImageView imgShipOwnership2;

  @NonNull
  public final ImageView imgShipOwnership3;

  @NonNull
  public final ImageView imgShipOwnership4;

  @NonNull
  public final ImageView imgShipOwnership5;

  @NonNull
  public final ImageView imgShipOwnership6;

  @NonNull
  public final ImageView imgShipOwnership7;

  @NonNull
  public final ImageView imgShipOwnership8;

  @NonNull
  public final ImageView imgShipOwnership9;

  /**
   * Nine RelativeLayout containers, one per numbered set. They are looked up after all nine image
   * views, so a missing image is reported before any missing layout.
   */
  @NonNull
  public final RelativeLayout rlShipOwnership1;

  @NonNull
  public final RelativeLayout rlShipOwnership2;

  @NonNull
  public final RelativeLayout rlShipOwnership3;

  @NonNull
  public final RelativeLayout rlShipOwnership4;

  @NonNull
  public final RelativeLayout rlShipOwnership5;

  @NonNull
  public final RelativeLayout rlShipOwnership6;

  @NonNull
  public final RelativeLayout rlShipOwnership7;

  @NonNull
  public final RelativeLayout rlShipOwnership8;

  @NonNull
  public final RelativeLayout rlShipOwnership9;

  /**
   * The only unnumbered child. It is looked up between the nine layouts and the nine tvShip views,
   * so its place in the error order sits in the middle.
   */
  @NonNull
  public final TextView tvCommit;

  /**
   * Nine TextViews with IDs tv_ship1 to tv_ship9. These IDs differ from tv_ship_ownership1 to
   * tv_ship_ownership9 below, so tvShipN and tvShipOwnershipN are distinct views.
   */
  @NonNull
  public final TextView tvShip1;

  @NonNull
  public final TextView tvShip2;

  @NonNull
  public final TextView tvShip3;

  @NonNull
  public final TextView tvShip4;

  @NonNull
  public final TextView tvShip5;

  @NonNull
  public final TextView tvShip6;

  @NonNull
  public final TextView tvShip7;

  @NonNull
  public final TextView tvShip8;

  @NonNull
  public final TextView tvShip9;

  /**
   * The second TextView of each numbered set, looked up last. A missing tv_ship_ownership9 is
   * found only after the other thirty-six lookups have succeeded.
   */
  @NonNull
  public final TextView tvShipOwnership1;

  @NonNull
  public final TextView tvShipOwnership2;

  @NonNull
  public final TextView tvShipOwnership3;

  @NonNull
  public final TextView tvShipOwnership4;

  @NonNull
  public final TextView tvShipOwnership5;

  @NonNull
  public final TextView tvShipOwnership6;

  @NonNull
  public final TextView tvShipOwnership7;

  @NonNull
  public final TextView tvShipOwnership8;

  @NonNull
  public final TextView tvShipOwnership9;

  /**
   * Thirty-eight parameters: the root plus the thirty-seven children, in the same order as the
   * fields and as the lookups in bind. Many neighbours share a type, so a misordered argument
   * would compile yet bind the wrong view, for example tvShip2 into tvShip3.
   */
  private ActivityReleaseAndEditShipPicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShipOwnership1, @NonNull ImageView imgShipOwnership2,
      @NonNull ImageView imgShipOwnership3, @NonNull ImageView imgShipOwnership4,
      @NonNull ImageView imgShipOwnership5, @NonNull ImageView imgShipOwnership6,
      @NonNull ImageView imgShipOwnership7, @NonNull ImageView imgShipOwnership8,
      @NonNull ImageView imgShipOwnership9, @NonNull RelativeLayout rlShipOwnership1,
      @NonNull RelativeLayout rlShipOwnership2, @NonNull RelativeLayout rlShipOwnership3,
      @NonNull RelativeLayout rlShipOwnership4, @NonNull RelativeLayout rlShipOwnership5,
      @NonNull RelativeLayout rlShipOwnership6, @NonNull RelativeLayout rlShipOwnership7,
      @NonNull RelativeLayout rlShipOwnership8, @NonNull RelativeLayout rlShipOwnership9,
      @NonNull TextView tvCommit, @NonNull TextView tvShip1, @NonNull TextView tvShip2,
      @NonNull TextView tvShip3, @NonNull TextView tvShip4, @NonNull TextView tvShip5,
      @NonNull TextView tvShip6, @NonNull TextView tvShip7, @NonNull TextView tvShip8,
      @NonNull TextView tvShip9, @NonNull TextView tvShipOwnership1,
      @NonNull TextView tvShipOwnership2, @NonNull TextView tvShipOwnership3,
      @NonNull TextView tvShipOwnership4, @NonNull TextView tvShipOwnership5,
      @NonNull TextView tvShipOwnership6, @NonNull TextView tvShipOwnership7,
      @NonNull TextView tvShipOwnership8, @NonNull TextView tvShipOwnership9) {
    // Each field is assigned once here and is final, so the binding always refers to the views of
    // the tree passed to bind.
    this.rootView = rootView;
    this.imgShipOwnership1 = imgShipOwnership1;
    this.imgShipOwnership2 = imgShipOwnership2;
    this.imgShipOwnership3 = imgShipOwnership3;
    this.imgShipOwnership4 = imgShipOwnership4;
    this.imgShipOwnership5 = imgShipOwnership5;
    this.imgShipOwnership6 = imgShipOwnership6;
    this.imgShipOwnership7 = imgShipOwnership7;
    this.imgShipOwnership8 = imgShipOwnership8;
    this.imgShipOwnership9 = imgShipOwnership9;
    this.rlShipOwnership1 = rlShipOwnership1;
    this.rlShipOwnership2 = rlShipOwnership2;
    this.rlShipOwnership3 = rlShipOwnership3;
    this.rlShipOwnership4 = rlShipOwnership4;
    this.rlShipOwnership5 = rlShipOwnership5;
    this.rlShipOwnership6 = rlShipOwnership6;
    this.rlShipOwnership7 = rlShipOwnership7;
    this.rlShipOwnership8 = rlShipOwnership8;
    this.rlShipOwnership9 = rlShipOwnership9;
    this.tvCommit = tvCommit;
    this.tvShip1 = tvShip1;
    this.tvShip2 = tvShip2;
    this.tvShip3 = tvShip3;
    this.tvShip4 = tvShip4;
    this.tvShip5 = tvShip5;
    this.tvShip6 = tvShip6;
    this.tvShip7 = tvShip7;
    this.tvShip8 = tvShip8;
    this.tvShip9 = tvShip9;
    this.tvShipOwnership1 = tvShipOwnership1;
    this.tvShipOwnership2 = tvShipOwnership2;
    this.tvShipOwnership3 = tvShipOwnership3;
    this.tvShipOwnership4 = tvShipOwnership4;
    this.tvShipOwnership5 = tvShipOwnership5;
    this.tvShipOwnership6 = tvShipOwnership6;
    this.tvShipOwnership7 = tvShipOwnership7;
    this.tvShipOwnership8 = tvShipOwnership8;
    this.tvShipOwnership9 = tvShipOwnership9;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, which yields a root without container layout params
   * that is not yet in any hierarchy.
   */
  @NonNull
  public static ActivityReleaseAndEditShipPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseAndEditShipPicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, while false keeps
    // the root detached until the explicit addView.
    View root = inflater.inflate(R.layout.activity_release_and_edit_ship_pic, parent, false);
    // Attachment only when asked. This step requires a non-null parent and must stay before bind,
    // which does not depend on attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates an already-inflated tree: findViewById searches rootView and its descendants, so the
   * children may sit at any depth below the root.
   */
  @NonNull
  public static ActivityReleaseAndEditShipPicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces thirty-seven nested ifs. Each miss breaks out to the error path
    // below, and only a run with no misses reaches the return.
    missingId: {
      // Images come first, sets 1 to 9. id is assigned before each search, so it always names the
      // view currently being checked.
      id = R.id.img_ship_ownership1;
      ImageView imgShipOwnership1 = rootView.findViewById(id);
      if (imgShipOwnership1 == null) {
        break missingId;
      }

      id = R.id.img_ship_ownership2;
      ImageView imgShipOwnership2 = rootView.findViewById(id);
      if (imgShipOwnership2 == null) {
        break missingId;
      }

      id = R.id.img_ship_ownership3;
      ImageView imgShipOwnership3 = rootView.findViewById(id);
      if (imgShipOwnership3 == null) {
        break missingId;
      }

      id = R.id.img_ship_ownership4;
      ImageView imgShipOwnership4 = rootView.findViewById(id);
      if (imgShipOwnership4 == null) {
        break missingId;
      }

      id = R.id.img_ship_ownership5;
      ImageView imgShipOwnership5 = rootView.findViewById(id);
      if (imgShipOwnership5 == null) {
        break missingId;
      }

      id = R.id.img_ship_ownership6;
      ImageView imgShipOwnership6 = rootView.findViewById(id);
      if (imgShipOwnership6 == null) {
        break missingId;
      }

      id = R.id.img_ship_ownership7;
      ImageView imgShipOwnership7 = rootView.findViewById(id);
      if (imgShipOwnership7 == null) {
        break missingId;
      }

      id = R.id.img_ship_ownership8;
      ImageView imgShipOwnership8 = rootView.findViewById(id);
      if (imgShipOwnership8 == null) {
        break missingId;
      }

      id = R.id.img_ship_ownership9;
      ImageView imgShipOwnership9 = rootView.findViewById(id);
      if (imgShipOwnership9 == null) {
        break missingId;
      }

      // Layouts are searched only after all nine images succeed. Example: if rl_ship_ownership3 is
      // absent, the lookups for rl_ship_ownership1 and 2 pass. The block is then left with id
      // equal to R.id.rl_ship_ownership3, and nothing from rl_ship_ownership4 onward is searched.
      id = R.id.rl_ship_ownership1;
      RelativeLayout rlShipOwnership1 = rootView.findViewById(id);
      if (rlShipOwnership1 == null) {
        break missingId;
      }

      id = R.id.rl_ship_ownership2;
      RelativeLayout rlShipOwnership2 = rootView.findViewById(id);
      if (rlShipOwnership2 == null) {
        break missingId;
      }

      id = R.id.rl_ship_ownership3;
      RelativeLayout rlShipOwnership3 = rootView.findViewById(id);
      if (rlShipOwnership3 == null) {
        break missingId;
      }

      id = R.id.rl_ship_ownership4;
      RelativeLayout rlShipOwnership4 = rootView.findViewById(id);
      if (rlShipOwnership4 == null) {
        break missingId;
      }

      id = R.id.rl_ship_ownership5;
      RelativeLayout rlShipOwnership5 = rootView.findViewById(id);
      if (rlShipOwnership5 == null) {
        break missingId;
      }

      id = R.id.rl_ship_ownership6;
      RelativeLayout rlShipOwnership6 = rootView.findViewById(id);
      if (rlShipOwnership6 == null) {
        break missingId;
      }

      id = R.id.rl_ship_ownership7;
      RelativeLayout rlShipOwnership7 = rootView.findViewById(id);
      if (rlShipOwnership7 == null) {
        break missingId;
      }

      id = R.id.rl_ship_ownership8;
      RelativeLayout rlShipOwnership8 = rootView.findViewById(id);
      if (rlShipOwnership8 == null) {
        break missingId;
      }

      id = R.id.rl_ship_ownership9;
      RelativeLayout rlShipOwnership9 = rootView.findViewById(id);
      if (rlShipOwnership9 == null) {
        break missingId;
      }

      // tvCommit reuses the tv_commit ID name. Within this tree it must resolve to a TextView, or
      // the assignment's implicit cast fails.
      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The nine tv_shipN lookups. A failure here means all nine images, all nine layouts and
      // tv_commit were found.
      id = R.id.tv_ship1;
      TextView tvShip1 = rootView.findViewById(id);
      if (tvShip1 == null) {
        break missingId;
      }

      id = R.id.tv_ship2;
      TextView tvShip2 = rootView.findViewById(id);
      if (tvShip2 == null) {
        break missingId;
      }

      id = R.id.tv_ship3;
      TextView tvShip3 = rootView.findViewById(id);
      if (tvShip3 == null) {
        break missingId;
      }

      id = R.id.tv_ship4;
      TextView tvShip4 = rootView.findViewById(id);
      if (tvShip4 == null) {
        break missingId;
      }

      id = R.id.tv_ship5;
      TextView tvShip5 = rootView.findViewById(id);
      if (tvShip5 == null) {
        break missingId;
      }

      id = R.id.tv_ship6;
      TextView tvShip6 = rootView.findViewById(id);
      if (tvShip6 == null) {
        break missingId;
      }

      id = R.id.tv_ship7;
      TextView tvShip7 = rootView.findViewById(id);
      if (tvShip7 == null) {
        break missingId;
      }

      id = R.id.tv_ship8;
      TextView tvShip8 = rootView.findViewById(id);
      if (tvShip8 == null) {
        break missingId;
      }

      id = R.id.tv_ship9;
      TextView tvShip9 = rootView.findViewById(id);
      if (tvShip9 == null) {
        break missingId;
      }

      // The final group. Passing tv_ship_ownership9 is the last check before construction.
      id = R.id.tv_ship_ownership1;
      TextView tvShipOwnership1 = rootView.findViewById(id);
      if (tvShipOwnership1 == null) {
        break missingId;
      }

      id = R.id.tv_ship_ownership2;
      TextView tvShipOwnership2 = rootView.findViewById(id);
      if (tvShipOwnership2 == null) {
        break missingId;
      }

      id = R.id.tv_ship_ownership3;
      TextView tvShipOwnership3 = rootView.findViewById(id);
      if (tvShipOwnership3 == null) {
        break missingId;
      }

      id = R.id.tv_ship_ownership4;
      TextView tvShipOwnership4 = rootView.findViewById(id);
      if (tvShipOwnership4 == null) {
        break missingId;
      }

      id = R.id.tv_ship_ownership5;
      TextView tvShipOwnership5 = rootView.findViewById(id);
      if (tvShipOwnership5 == null) {
        break missingId;
      }

      id = R.id.tv_ship_ownership6;
      TextView tvShipOwnership6 = rootView.findViewById(id);
      if (tvShipOwnership6 == null) {
        break missingId;
      }

      id = R.id.tv_ship_ownership7;
      TextView tvShipOwnership7 = rootView.findViewById(id);
      if (tvShipOwnership7 == null) {
        break missingId;
      }

      id = R.id.tv_ship_ownership8;
      TextView tvShipOwnership8 = rootView.findViewById(id);
      if (tvShipOwnership8 == null) {
        break missingId;
      }

      id = R.id.tv_ship_ownership9;
      TextView tvShipOwnership9 = rootView.findViewById(id);
      if (tvShipOwnership9 == null) {
        break missingId;
      }

      // Arguments mirror the constructor order. The cast requires the layout's root to be a
      // LinearLayout, otherwise ClassCastException is thrown despite all children being found.
      return new ActivityReleaseAndEditShipPicBinding((LinearLayout) rootView, imgShipOwnership1,
          imgShipOwnership2, imgShipOwnership3, imgShipOwnership4, imgShipOwnership5,
          imgShipOwnership6, imgShipOwnership7, imgShipOwnership8, imgShipOwnership9,
          rlShipOwnership1, rlShipOwnership2, rlShipOwnership3, rlShipOwnership4, rlShipOwnership5,
          rlShipOwnership6, rlShipOwnership7, rlShipOwnership8, rlShipOwnership9, tvCommit, tvShip1,
          tvShip2, tvShip3, tvShip4, tvShip5, tvShip6, tvShip7, tvShip8, tvShip9, tvShipOwnership1,
          tvShipOwnership2, tvShipOwnership3, tvShipOwnership4, tvShipOwnership5, tvShipOwnership6,
          tvShipOwnership7, tvShipOwnership8, tvShipOwnership9);
    }
    // Reached only through a break, so id holds the first missing view's ID. getResourceName
    // returns its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need not catch it. A layout without one of these IDs
    // stops inflation here instead of yielding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
