/*
 * Connects an ImagePicAdapter.BendiJobListHolder to its item view: the constructor finds
 * roundImageView in that view and assigns it to the holder, and unbind later clears the reference.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.releaseJob.view.RoundImageView;

public class ImagePicAdapter$BendiJobListHolder_ViewBinding implements Unbinder {
  private ImagePicAdapter.BendiJobListHolder target;

  public ImagePicAdapter$BendiJobListHolder_ViewBinding(ImagePicAdapter.BendiJobListHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the view is missing or is not a RoundImageView.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    ImagePicAdapter.BendiJobListHolder target = this.target;
    // A second unbind call throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
  }
}
