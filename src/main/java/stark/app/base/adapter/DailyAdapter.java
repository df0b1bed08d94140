/*
 * Shows a list of DailyBean entries as rows with time, title and content text, a selector icon and
 * a tappable row area. The caller passes in the list, and the adapter both reads it and writes to
 * it, so each bean's select flag is the only place selection is kept and it survives view
 * recycling. setFlag decides whether the selector is hidden (value 1) or shown.
 * setViewClickListener hands row taps back to the caller along with the list.
 */
package stark.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jun.fan.privacy.R;

import stark.app.base.bean.DailyBean;

public class DailyAdapter extends RecyclerView.Adapter {

    public Context mContext;
    public List<DailyBean> mDailyBeans;
//    标记：正常模式和编辑模式
    public int mFlag;

    public DailyAdapter(Context context,List<DailyBean> dailyBeans){
        this.mContext=context;
        this.mDailyBeans=dailyBeans;
    }










//    条目点击回调
    public ViewClickListener mViewClickListener;

//    功能接口定义和对外调用方法
    public interface ViewClickListener{
        /**
         * Receives the tapped row's position and the adapter's own list, so the caller can read or
         * change the bean at that index directly.
         */
        void onViewClick(int position,List<DailyBean> listDaily);
    }
    /**
     * Must be called before any row can be tapped, because the row click handler calls this
     * listener directly.
     */
    public void setViewClickListener(ViewClickListener viewClickListener){
        this.mViewClickListener=viewClickListener;
    }









//    设置标志位
    public void setFlag(int flag){
        // Only stores the value. Rows already on screen change only when they are bound again, for
        // example after notifyDataSetChanged.
        this.mFlag=flag;
    }










    /**
     * A null list counts as zero rows, so the adapter can be built before the data is ready.
     */
    @Override
    public int getItemCount() {
//        三目运算符
        return mDailyBeans!=null?mDailyBeans.size():0;
    }




    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder,   final int position) {
        // The cast holds because onCreateViewHolder only builds MyViewHolder.
        final MyViewHolder myViewHolder=(MyViewHolder)holder;
        myViewHolder.mTvDailyTime.setText(mDailyBeans.get(position).getDailyTime());
        myViewHolder.mTvDailyTitle.setText(mDailyBeans.get(position).getDailyTitle());
        myViewHolder.mTvDailyContent.setText(mDailyBeans.get(position).getDailyContent());

//            通过标志位来判断默认是正常模式还是编辑模式
        if (mFlag==1){
            // Flag 1 hides the selector without keeping its space. Any other value, including the
            // default 0, shows it.
            myViewHolder.mIvDailySelector.setVisibility(View.GONE);
        }else{
            myViewHolder.mIvDailySelector.setVisibility(View.VISIBLE);
        }



        mDailyBeans.get(position).setSelect(mDailyBeans.get(position).isSelect());
        // The icon's selected state is read from the bean on every bind, so a recycled view never
        // keeps the tick of the row it showed before.
        myViewHolder.mIvDailySelector.setSelected(mDailyBeans.get(position).isSelect());
        myViewHolder.mIvDailySelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSelect;
                // Flips the bean first and then copies the new value onto the icon. The index is
                // the position captured at this bind.
                if (mDailyBeans.get(position).isSelect()){
                    mDailyBeans.get(position).setSelect(false);
                    isSelect=false;
                }else{
                    mDailyBeans.get(position).setSelect(true);
                    isSelect=true;
                }
                myViewHolder.mIvDailySelector.setSelected(isSelect);
            }
        });




//        增加条目点击事件
        myViewHolder.mLlDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the adapter's own list reference, so changes the caller makes show up
                // once the adapter is notified.
                mViewClickListener.onViewClick(position,mDailyBeans);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent only supplies
        // layout params.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_diary,viewGroup,false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
//        日记时间、标题、内容和选择框
        public TextView mTvDailyTime;
        public TextView mTvDailyTitle;
        public TextView mTvDailyContent;
        public ImageView mIvDailySelector;
        public LinearLayout mLlDaily;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in item_diary, otherwise the matching field stays null and
            // binding fails.
            mTvDailyTime=itemView.findViewById(R.id.tv_daily_time);
            mTvDailyTitle=itemView.findViewById(R.id.tv_daily_title);
            mTvDailyContent=itemView.findViewById(R.id.tv_daily_content);
            mIvDailySelector=itemView.findViewById(R.id.iv_daily_selector);
            mLlDaily=itemView.findViewById(R.id.ll_daily);
        }
    }

}
