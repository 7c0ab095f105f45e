/*
 * Finds the views of an inflated tree rooted at a LinearLayout and writes the user variable into
 * three of them: the country button text, the phone number field and the remember box. Two dirty
 * bits drive this: setUser sets bit 0 and invalidateAll sets bit 1. Either bit makes
 * executeBindings read mUser and push its values. No listener copies edits in those views back
 * into the User.
 */
package com.calronix.round_ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calronix.round_ai.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the views bound to user (tags binding_1 to binding_3); the id'd views
        // without expressions follow from 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.tv_find_password, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the three user-bound views and the four id'd ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 feed btnPhoneCountry, etPhoneNumber and cbRemember. A cast that no longer
        // matches the layout's view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The views that executeBindings writes to, and the root below, have their binding tags
        // cleared.
        this.btnPhoneCountry.setTag(null);
        this.cbRemember.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means refresh everything and is separate from bit 0, which marks a user
                // change; both bits pass the 0x3 test in executeBindings.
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
        // 3 is the property id this class uses for user, the same one setUser notifies. Any other
        // id changes nothing and returns false.
        if (3 == variableId) {
            setUser((com.calronix.round_ai.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.calronix.round_ai.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // Marks the user bit under the lock, because executeBindings reads and clears the
            // flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that property 3 changed, before the views themselves
        // are updated.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // setUser registers no listener on the User. Changes made inside the same User object
        // reach the views only through another setUser or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCountryCode = null;
        java.lang.String userPhoneNumber = null;
        boolean userAutoLogin = false;
        com.calronix.round_ai.model.User user = mUser;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the views
        // are filled from mUser, which is still null then. A later setUser leaves 0x1, and 0x1 &
        // 0x3 is 1, so the views are filled again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves both texts null and the box unchecked, so the form is empty.
                if (user != null) {
                    // read user.country_code
                    userCountryCode = user.getCountry_code();
                    // read user.phone_number
                    userPhoneNumber = user.getPhone_number();
                    // read user.auto_login
                    userAutoLogin = user.isAuto_login();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The country button's text is the country code doLogin sends.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPhoneCountry, userCountryCode);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRemember, userAutoLogin);
            // Whenever a rebind runs and the field's text differs from the User's phone number,
            // the User's value replaces what was typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, userPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
