/*
 * Looks up nine views of ChooseCityActivity and stores them in the activity's fields: the search
 * box, the history list, two city lists, the address and location rows, and the page title. unbind
 * sets the same nine back to null. No listeners are attached, so unbind only drops references, and
 * any view added in the constructor must also be cleared there.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;

/**
 * Binds the annotated views of ChooseCityActivity. The screen sets its own listeners in onCreate,
 * so nothing is wired for clicks here.
 */
public class ChooseCityActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity. It is cleared on the first unbind.
   */
  private ChooseCityActivity target;

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    // Looks views up from the decor view, so tv_page_name of the base title bar is found too.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target, View source) {
    this.target = target;

    // The order of lookups does not matter, but every id must exist in the layout. A missing id,
    // or a view of another class, throws IllegalStateException with the quoted field text in the
    // message.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rcv_history = Utils.findRequiredViewAsType(source, R.id.rcv_history, "field 'rcv_history'", RecyclerView.class);
    target.rcvCity1 = Utils.findRequiredViewAsType(source, R.id.rcv_city1, "field 'rcvCity1'", RecyclerView.class);
    target.rcvCity2 = Utils.findRequiredViewAsType(source, R.id.rcv_city2, "field 'rcvCity2'", RecyclerView.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.tv_loca_tag = Utils.findRequiredViewAsType(source, R.id.tv_loca_tag, "field 'tv_loca_tag'", TextView.class);
    target.ll_cur_location = Utils.findRequiredViewAsType(source, R.id.ll_cur_location, "field 'll_cur_location'", LinearLayout.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCityActivity target = this.target;
    // unbind may run only once. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity holding its views after the layout is gone.
    target.et_search = null;
    target.rcv_history = null;
    target.rcvCity1 = null;
    target.rcvCity2 = null;
    target.tv_addr = null;
    target.tv_open = null;
    target.tv_loca_tag = null;
    target.ll_cur_location = null;
    target.tv_page_name = null;
  }
}
