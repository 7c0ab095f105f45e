/*
 * Binds the account settings layout to two variables, a User and a Boolean playstore flag, so the
 * auto-login switch's checked state and the payment card's visibility follow them. The setters
 * store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The
 * constructor maps the layout's 19 slots into an array, passes them to the superclass fields and
 * calls invalidateAll, so the first pass writes both views. mDirtyFlags is shared between the
 * setters and the binding pass, so every read or write of it holds this object's monitor.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ActivityAccountSettingBindingImpl extends ActivityAccountSettingBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; an id that is neither listed here nor
     * tagged is never captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is sw_auto_login and slot 2 cv_add_payment_card (tags binding_1 and binding_2);
        // the id'd views without expressions follow from 3.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout, so the listed ids start after the two tagged slots and
        // end at 18.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_account_setting, 4);
        sViewsWithIds.put(R.id.ll_change_password, 5);
        sViewsWithIds.put(R.id.tv_change_password, 6);
        sViewsWithIds.put(R.id.tv_auto_login, 7);
        sViewsWithIds.put(R.id.tv_camera_info, 8);
        sViewsWithIds.put(R.id.ll_registered_camera_info, 9);
        sViewsWithIds.put(R.id.tv_registered_camera_info, 10);
        sViewsWithIds.put(R.id.tv_service_request_and_change, 11);
        sViewsWithIds.put(R.id.rv_service_request_and_change, 12);
        sViewsWithIds.put(R.id.tv_payment_card, 13);
        sViewsWithIds.put(R.id.ll_add_payment_card, 14);
        sViewsWithIds.put(R.id.tv_add_payment_card, 15);
        sViewsWithIds.put(R.id.tv_payment_history, 16);
        sViewsWithIds.put(R.id.rv_payment_history, 17);
        sViewsWithIds.put(R.id.btn_logout, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root once and fills an array of 19 slots; the size must be one more
     * than the largest slot, here 18.
     */
    public ActivityAccountSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order (btnLogout comes
        // first from slot 18). Each cast must match the view's type in the layout or construction
        // throws ClassCastException. A local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags on the bound views removes the binding markers that mapBindings used
        // to find them.
        this.cvAddPaymentCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swAutoLogin.setTag(null);
        // Links the root to this binding so a later lookup on that view returns this object.
        setRootTag(root);
        // Must run after the fields are set, because the first pass reads swAutoLogin and
        // cvAddPaymentCard.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero,
                // so both views update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 3 and 2 are the same ones the setters pass to notifyPropertyChanged. Any other
        // id returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setUser((com.calronix.round_ai.model.User) variable);
        }
        else if (2 == variableId) {
            setPlaystore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.calronix.round_ai.model.User User) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 selects the switch update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Only schedules a pass, so several setter calls made before it runs lead to one
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setPlaystore(@Nullable java.lang.Boolean Playstore) {
        this.mPlaystore = Playstore;
        synchronized(this) {
            // Bit 0x2 selects the card visibility update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits together means a setter called during this pass sets bits
        // for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userAutoLogin = false;
        // The variables are read once into locals, so the whole pass uses one consistent pair of
        // values.
        com.calronix.round_ai.model.User user = mUser;
        java.lang.Boolean playstore = mPlaystore;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlaystore = false;
        int playstoreViewGONEViewVISIBLE = 0;

        // Runs for the user bit or the invalidate bit; a null user leaves userAutoLogin false,
        // which unchecks the switch.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.auto_login
                    userAutoLogin = user.isAuto_login();
                }
        }
        // Runs for the playstore bit or the invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(playstore)
                // A null playstore unboxes to false, so the card row shows until it is set.
                androidxDatabindingViewDataBindingSafeUnboxPlaystore = androidx.databinding.ViewDataBinding.safeUnbox(playstore);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPlaystore) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(playstore) ? View.GONE : View.VISIBLE
                // A Play Store build pays through Google Play, so it has no card to add.
                playstoreViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPlaystore) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Reached only when playstore changed or everything was invalidated, so an unrelated
            // setUser does not rewrite the visibility.
            this.cvAddPaymentCard.setVisibility(playstoreViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter calls setChecked only when the value differs, so rebinding the same
            // value does not fire the switch's change listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swAutoLogin, userAutoLogin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): playstore
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(playstore) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(playstore) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
