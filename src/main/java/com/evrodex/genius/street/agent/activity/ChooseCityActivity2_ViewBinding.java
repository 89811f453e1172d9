/*
 * Fills ChooseCityActivity2's title, search box and three city lists from its layout, and clears
 * them again in unbind. The one-argument constructor passes to the two-argument one, and unbind
 * nulls exactly the fields the constructor set, so a newly bound view needs a line in both places.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds the annotated views of ChooseCityActivity2. The screen sets its own listeners in onCreate,
 * so nothing is wired for clicks here.
 */
public class ChooseCityActivity2_ViewBinding implements Unbinder {
  /**
   * Holds the screen until unbind. A null value afterwards marks the binding as spent.
   */
  private ChooseCityActivity2 target;

  public ChooseCityActivity2_ViewBinding(ChooseCityActivity2 target) {
    // Looks views up from the decor view, so tv_page_name of the base title bar is found too.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCityActivity2_ViewBinding(ChooseCityActivity2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class. The quoted text names the field in that error, so a layout change fails here, when
    // the screen opens.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rcvCity1 = Utils.findRequiredViewAsType(source, R.id.rcv_city1, "field 'rcvCity1'", RecyclerView.class);
    target.rcvCity2 = Utils.findRequiredViewAsType(source, R.id.rcv_city2, "field 'rcvCity2'", RecyclerView.class);
    target.rcvCity3 = Utils.findRequiredViewAsType(source, R.id.rcv_city3, "field 'rcvCity3'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseCityActivity2 target = this.target;
    // unbind may run only once. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_search = null;
    target.rcvCity1 = null;
    target.rcvCity2 = null;
    target.rcvCity3 = null;
  }
}
