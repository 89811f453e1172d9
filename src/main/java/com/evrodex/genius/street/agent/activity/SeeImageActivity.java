/*
 * Shows a list of image URLs from the intent as swipeable full-screen pages with an index label.
 * onCreate reads the list and the start position, clamps the position, and installs an adapter
 * that builds one ImageView per URL on demand. A page-change listener keeps the label in step. The
 * adapter and the label both read the shared imageUrls list, which is never null after onCreate.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片: the pictures of the "image_urls" extra in a pager, opened at "position", with the
 * current page shown as "2/5". Tapping a picture closes the screen.
 */
public class SeeImageActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.vp_image)
    ViewPager vp_image;
    @BindView(R.id.tv_index)
    TextView tv_index;

    /**
     * Replaced with an empty list when the extra is missing, so getCount and showIndex never see
     * null.
     */
    private List<String> imageUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_image);
        tv_page_name.setText("查看图片");
        imageUrls = getIntent().getStringArrayListExtra("image_urls");
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);
        // A position outside the list opens the first picture.
        if (position < 0 || position >= imageUrls.size()) {
            position = 0;
        }
        vp_image.setAdapter(new ImagePagerAdapter());
        vp_image.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The jump is made without animation, so the pager opens directly on the requested page.
        vp_image.setCurrentItem(position, false);
        // Called directly so the label is set for the starting page whether or not the listener
        // fires for it; for 5 URLs and position 1 it shows 2/5.
        showIndex(position);
    }

    private void showIndex(int position) {
        // With no URLs the pager is empty and the label is cleared instead of showing 1/0.
        if (imageUrls.size() == 0) {
            tv_index.setText("");
        } else {
            tv_index.setText((position + 1) + "/" + imageUrls.size());
        }
    }

    /**
     * One ImageView per URL, loaded through Glide; pages are dropped when they leave the pager.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so a page matches only its
            // own view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(SeeImageActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideDisplay.display(SeeImageActivity.this, imageView, imageUrls.get(position), R.mipmap.default_image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are removed, not reused; going back to a page builds a new ImageView and loads
            // it again.
            container.removeView((View) object);
        }
    }
}
