/*
 * A dialog base whose content view comes from a ViewBinding of type VB. onCreateView inflates the
 * binding by reflection, stores it in the public binding field and returns its root view, so
 * binding is null until onCreateView has run.
 */
package ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ReflectHelper;

public abstract class BaseBindingDialog<VB extends ViewBinding> extends BaseDialog {
    public VB binding;

    // calls the static inflate(LayoutInflater) of the binding class given as type argument
    public final VB inflateBinding() {
        // A null class makes this method return null, and onCreateView then ends with an
        // IllegalStateException instead of showing an empty dialog.
        Class clazz = ReflectHelper.getInterfaceClass(getClass(), 0);
        if (clazz == null) {
            return null;
        } else {
            return (VB) ReflectHelper.invokeStaticMethod(clazz, "inflate", new Class[]{LayoutInflater.class}, LayoutInflater.from(getContext()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mPrintLifeLog) {
            LogUtil.v(getClass().getName());
        }
        binding = inflateBinding();
        if (binding == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            throw new IllegalStateException("binding init failed");
        }
        return binding.getRoot();
    }
}
