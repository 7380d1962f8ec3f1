// 替身：ConvenientBanner 轮播图控件：每个数据一页（页面由 CBViewHolderCreator 造的 Holder 生成），
// 底部一排指示点，startTurning 后按间隔自动翻页。
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.List;

public class ConvenientBanner extends FrameLayout {

    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    private final ViewPager viewPager;
    private final LinearLayout pointLayout;
    private CBViewHolderCreator holderCreator;
    private List datas;
    private int[] pageIndicatorId;
    private long autoTurningTime;
    private boolean manualPageable = true;

    private final Runnable turningTask = new Runnable() {
        @Override
        public void run() {
            int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            if (count > 0) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, autoTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointLayout = new LinearLayout(context);
        addView(pointLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints();
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List datas) {
        this.holderCreator = holderCreator;
        this.datas = datas;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ConvenientBanner.this.datas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Holder holder = (Holder) ConvenientBanner.this.holderCreator.createHolder();
                View view = holder.createView(getContext());
                holder.UpdateUI(getContext(), position, ConvenientBanner.this.datas.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (pageIndicatorId != null) {
            setPageIndicator(pageIndicatorId);
        }
        return this;
    }

    //设置指示器是否可见
    public ConvenientBanner setPointViewVisible(boolean visible) {
        pointLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    // 每页一个点：page_indicatorId[0] 是未选中，[1] 是选中
    public ConvenientBanner setPageIndicator(int[] page_indicatorId) {
        pageIndicatorId = page_indicatorId;
        pointLayout.removeAllViews();
        for (int i = 0; datas != null && i < datas.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(5, 0, 5, 0);
            pointLayout.addView(point);
        }
        updatePoints();
        return this;
    }

    private void updatePoints() {
        for (int i = 0; pageIndicatorId != null && i < pointLayout.getChildCount(); i++) {
            ImageView point = (ImageView) pointLayout.getChildAt(i);
            point.setImageResource(pageIndicatorId[i == viewPager.getCurrentItem() ? 1 : 0]);
        }
    }

    //设置指示器的方向
    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        ((LayoutParams) pointLayout.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // The align argument is ignored and the dots always sit bottom-center, while the library's
        // banner also offers left and right alignment.
        pointLayout.requestLayout();
        return this;
    }

    // 每隔 autoTurningTime 毫秒翻到下一页
    public ConvenientBanner startTurning(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        removeCallbacks(turningTask);
        // Turning goes on while the banner is touched, and there is no stop call; the library's
        // banner pauses on touch and offers stopTurning.
        postDelayed(turningTask, autoTurningTime);
        return this;
    }

    //设置允许手动翻页（ViewPager 本来就能手动翻页，这里只记下这个值）
    public ConvenientBanner setManualPageable(boolean manualPageable) {
        // Nothing reads this flag, so swiping still works when it is false, whereas the library's
        // banner then blocks manual paging.
        this.manualPageable = manualPageable;
        return this;
    }
}
