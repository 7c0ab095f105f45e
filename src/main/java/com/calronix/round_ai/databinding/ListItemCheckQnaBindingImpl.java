/*
 * Concrete binding for the Q&A row. It fills four TextViews from a Qna (title, regist_date,
 * content, answer) and hides the question container when is_bottom is set. setData records the
 * Qna, raises dirty bit 0x1 and requests a rebind, and invalidateAll raises 0x2. executeBindings
 * consumes the bits under the lock and, if either is set, reads all five fields and applies them.
 * The constructor maps eight view slots: six tagged views at 0 to 5, then the toggle and the
 * answer block, which have ids only, at 6 and 7.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ListItemCheckQnaBindingImpl extends ListItemCheckQnaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_toggle, 6);
        // These two views have ids but no binding expressions, so mapBindings places them at the
        // given slots after the tagged ones.
        sViewsWithIds.put(R.id.ll_answer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListItemCheckQnaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, llQuestion, four texts, then the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemCheckQnaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        // llQuestion carries a binding tag because its visibility is bound, so its tag is cleared
        // like the other bound views.
        this.llQuestion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass binds even with null data: is_bottom reads as false, so the question
        // block starts VISIBLE and the texts start empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags; 0x2 alone still passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 maps to data; a non-Qna object throws ClassCastException at this cast, while
            // null is accepted.
            setData((com.calronix.round_ai.model.Qna) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calronix.round_ai.model.Qna Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps a concurrent setData from being lost:
            // its bit lands after the clear and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsBottom = false;
        java.lang.String dataTitle = null;
        java.lang.String dataRegistDate = null;
        java.lang.String dataContent = null;
        java.lang.String dataAnswer = null;
        int dataIsBottomViewGONEViewVISIBLE = 0;
        com.calronix.round_ai.model.Qna data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without data, dataIsBottom keeps its default false and every text stays null.
                if (data != null) {
                    // read data.is_bottom
                    dataIsBottom = data.isIs_bottom();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.regist_date
                    dataRegistDate = data.getRegist_date();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.answer
                    dataAnswer = data.getAnswer();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsBottom) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.is_bottom ? View.GONE : View.VISIBLE
                dataIsBottomViewGONEViewVISIBLE = ((dataIsBottom) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE, not INVISIBLE, so a bottom Qna's question block takes no space in the row; a
            // Qna with is_bottom false gets VISIBLE back, which matters when a reused row is
            // rebound.
            this.llQuestion.setVisibility(dataIsBottomViewGONEViewVISIBLE);
            // Each setText is skipped by the adapter when the TextView already holds the same
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataRegistDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.is_bottom is false
        flag 3 (0x8L): data.is_bottom is true
    flag mapping end*/
}
