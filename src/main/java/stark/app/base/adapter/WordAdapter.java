/*
 * Shows WordBean items as rows with name and size text and a selector icon. The caller owns the
 * list. The adapter reads it to fill rows and flips a bean's select flag when its icon is tapped,
 * so selection lives in the beans and survives recycling. setFlag decides whether the selector is
 * hidden (value 1) or shown. Only the icon responds to taps, because no row click listener is set
 * here.
 */
package stark.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jun.fan.privacy.R;

import stark.app.base.bean.WordBean;

public class WordAdapter extends RecyclerView.Adapter {

    public Context mContext;
    public List<WordBean> mWordBeans;
//    设置标志位
    public int mFlag;


    public WordAdapter(Context context,List<WordBean> wordBeans){
        this.mContext=context;
        this.mWordBeans=wordBeans;
    }

    /**
     * A null list gives zero items.
     */
    @Override
    public int getItemCount() {
//        三目运算符
        return mWordBeans!=null?mWordBeans.size():0;
    }




    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder,   final int position) {
        // The cast holds because onCreateViewHolder only creates MyViewHolder.
        final MyViewHolder myViewHolder= (MyViewHolder) holder;
        myViewHolder.mTvWordName.setText(mWordBeans.get(position).getWordName());
        myViewHolder.mTvWordSize.setText(mWordBeans.get(position).getWordSize());

//            通过标志位来判断默认是正常模式还是编辑模式
        if (mFlag==1){
            // Flag 1 hides the selector. Any other value, including the default 0, shows it.
            myViewHolder.mIvWordSelector.setVisibility(View.GONE);
        }else{
            myViewHolder.mIvWordSelector.setVisibility(View.VISIBLE);
        }


        mWordBeans.get(position).setSelect(mWordBeans.get(position).isSelect());
        // The icon takes its state from the bean on every bind, so recycled views show the right
        // selection.
        myViewHolder.mIvWordSelector.setSelected(mWordBeans.get(position).isSelect());
        myViewHolder.mIvWordSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSelect;
                // Flips the bean and then mirrors the new value on the icon, using the position
                // captured at bind time.
                if (mWordBeans.get(position).isSelect()){
                    mWordBeans.get(position).setSelect(false);
                    isSelect=false;
                }else{
                    mWordBeans.get(position).setSelect(true);
                    isSelect=true;
                }
                myViewHolder.mIvWordSelector.setSelected(isSelect);
            }
        });


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_word,viewGroup,false);
        return new MyViewHolder(view);
    }

//    设置标志位
    public void setFlag(int flag){
        // Only stores the value. Visible rows update once they are bound again.
        this.mFlag=flag;
    }



    public static class MyViewHolder extends RecyclerView.ViewHolder{

        public ImageView mIvWordSelector;
        public TextView mTvWordName;
        public TextView mTvWordSize;

        public MyViewHolder(View itemView) {
            super(itemView);
            // All three ids must exist in item_word, otherwise the fields stay null.
            mIvWordSelector=itemView.findViewById(R.id.iv_word_selector);
            mTvWordName=itemView.findViewById(R.id.tv_word_name);
            mTvWordSize=itemView.findViewById(R.id.tv_word_size);
        }
    }
}
