/*
 * A vertical index bar showing "#" and A to Z, which reports the letter under the user's finger.
 * onMeasure divides the height into 27 equal cells. onDraw centres each letter in its cell and
 * outlines the touched cell while a touch is active. onTouchEvent maps the finger's y position to
 * a cell and shows that letter in the linked TextView. It also passes the letter to the
 * OnchangeString listener. Both setTextView and setOnChangeLis must be called before the first
 * touch, because onTouchEvent uses them without checking for null.
 */
package com.belvoro.huoyunterrace.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belvoro.huoyunterrace.R;

public class SideCityBar extends View {
    private String[] letterStrings = new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N","O",
                                              "P","Q","R","S","T","U","V","W","X","Y","Z" };
    private int heght;
    private Paint mPaint,paint;
    private boolean isShow = false;
    private Context mContext;
    private int postion;
    TextView mTextView;
    OnchangeString mOnchangeString;
    private Rect rect = new Rect();

    public SideCityBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }


    public SideCityBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public SideCityBar(Context context) {
        super(context);
        init(context);

    }

    private void init(Context context) {
        mContext = context;
        mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.seekBarAgoBarColor));
        mPaint.setTextSize(35);

        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setAntiAlias(true); //消除锯齿
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.seekBarAgoBarColor));
        paint.setStrokeWidth(5);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height of one letter cell. For example, a 540 px bar with 27 entries gives 20 px per
        // cell.
        heght = MeasureSpec.getSize(heightMeasureSpec) / letterStrings.length;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setBackgroundColor(getResources().getColor(R.color.gray1));

            for (int i = 0; i < letterStrings.length; i++) {
                String s1 = letterStrings[i];

                //  大小由高计算出来
                int h1, w1, h2, w2;

                //画字符
                mPaint.getTextBounds(s1, 0, s1.length(), rect);
                h1 = rect.height();
                w1 = rect.width();

                // The baseline sits half a cell plus half the glyph height below the cell's top,
                // which centres the letter vertically. With 20 px cells, a 14 px glyph at i = 2 is
                // drawn at 10 + 7 + 40 = 57.
                h2 = heght / 2 + h1 / 2 + heght * i;
                w2 = getWidth() / 2 - w1 / 2;


                canvas.drawText(s1, w2, h2, mPaint);
                if (isShow) {
                    if (i == postion) {
                        // Draws a square outline one cell high and one cell wide, centred
                        // horizontally on the selected letter's cell.
                        canvas.drawRect((this.getWidth() - heght) / 2, 0 + heght * postion, (this.getWidth() + heght) / 2, heght + heght * postion, paint);
                    }
                }
            }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float y = event.getY();
        // Lifting or cancelling the touch hides the preview, tells the listener to hide its text,
        // and removes the highlight on the next draw.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            isShow = false;
            mTextView.setVisibility(GONE);
            mOnchangeString.setTextShow(false);
            invalidate();
        } else {
            isShow = true;
            // Integer division picks the cell. For example, y = 45 with 20 px cells gives index 2,
            // which is "B". Positions past the last cell fail the range check and change nothing.
            postion = (int) (y / heght);
            if (postion >= 0 && postion<letterStrings.length) {
                mTextView.setVisibility(VISIBLE);

                mTextView.setText(letterStrings[postion]);
                mTextView.setTextColor(mContext.getResources().getColor(R.color.rb_tv_check_color));
                mOnchangeString.getChangeString(letterStrings[postion]);
                mOnchangeString.setTextShow(true);
                invalidate();
            }
        }
        // Every event is consumed, so the view keeps getting the move and up events of the
        // gesture.
        return true;
    }

    /**
     * 显示选择
     *
     * @param textView
     */
    public void setTextView(TextView textView) {
        mTextView = textView;

    }

    public void setOnChangeLis(OnchangeString onChangeLis) {
        mOnchangeString = onChangeLis;
    }

    /**
     * Callback pair: one method receives the letter currently touched, the other is told whether
     * the letter preview should be shown.
     */
    public interface OnchangeString {
        public void getChangeString(String text);

        public void setTextShow(boolean ifShow);
    }
}
