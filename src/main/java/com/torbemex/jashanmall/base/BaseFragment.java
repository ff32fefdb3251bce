/*
 * Abstract base for Hilt-injected fragments that build their view through a ViewBinding located by
 * reflection. The constructor picks a ViewBinding-typed field declared by the runtime subclass,
 * plus that type's public method with three parameters. onCreateView invokes that method and
 * stores the result both in viewBinding and in the subclass field. onViewCreated sets context and
 * bundle, builds the progress dialog, and then calls setOnClickListener, onViewReady and setData
 * in that order. onDestroyView clears the subclass's binding field.
 */
package com.torbemex.jashanmall.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.conf.AppProgressDialogs;
import com.torbemex.jashanmall.conf.CommonMethods;
import com.torbemex.jashanmall.data.local.DatabaseHandler;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public abstract class BaseFragment extends Hilt_BaseFragment implements View.OnClickListener {
    @Inject
    public CommonMethods commonMethods;
    @Inject
    public DatabaseHandler databaseHandler;
    public Bundle bundle = new Bundle();
    /**
     * Assigned from getActivity() in onViewCreated, so it is null until the view has been created.
     */
    public FragmentActivity context;
    /**
     * Set only when the constructor finds a three-parameter public method on the binding type.
     */
    private Method inflate;
    private Field bindingField;
    public ViewBinding viewBinding;
    /**
     * To have setData run at once with no dialog, this must be true by the end of onViewReady, for
     * example set in the subclass constructor or in onViewReady itself.
     */
    public boolean skipProgressBar = false;
    /**
     * Built in onViewCreated with the host activity, so showProgessBar and hideProgressBar depend
     * on that method having run.
     */
    AppProgressDialogs appProgressDialogs;

    public BaseFragment() {
        try {
            // getDeclaredFields returns only the runtime class's own fields, not those of its
            // parents, and in no fixed order. With two ViewBinding fields, which one gets picked
            // is not defined.
            for (Field field : getClass().getDeclaredFields()) {
                if (ViewBinding.class.isAssignableFrom(field.getType())) {
                    bindingField = field;
                    bindingField.setAccessible(true);
                    for (Method method : field.getType().getMethods()) {
                        // Generated binding classes expose a static inflate(LayoutInflater,
                        // ViewGroup, boolean) beside a one-argument inflate(LayoutInflater), and
                        // the parameter count selects the former.
                        if (method.getParameterTypes().length == 3) {
                            inflate = method;
                            return;
                        }
                    }
                    // The search stops at the first ViewBinding field even when no matching method
                    // was found on it.
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        try {
            // The receiver is null because the generated inflate is static. Passing false keeps
            // the new root detached, leaving attachment to the fragment machinery.
            viewBinding = (ViewBinding) inflate.invoke(null, inflater, container, false);
            // Also writes the binding into the subclass's own typed field, so the subclass can use
            // it without a cast.
            bindingField.set(this, viewBinding);
            return viewBinding.getRoot();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Reached only after one of the two reflective exceptions above; it returns whatever the
        // Fragment superclass produces.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        context = getActivity();
        // Replaces the initial empty Bundle, and becomes null when the fragment was created
        // without arguments.
        bundle = getArguments();
        appProgressDialogs = new AppProgressDialogs(context);

        setOnClickListener();
        // onViewReady runs after the listeners are wired and before setData, which is why it can
        // still change skipProgressBar.
        onViewReady(savedInstanceState, view);

        // When skipProgressBar is true, setData runs at once with no dialog. Otherwise the dialog is
        // shown, and setData followed by hideProgressBar runs 500 ms later on this thread's
        // looper.
        if (skipProgressBar)
        {
            setData();
        } else
        {
            showProgessBar();

            Handler handler = new Handler();

            handler.postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    setData();
                    hideProgressBar();
                }
            }, 500);
        }
        // When the layout has imageView7 and textView6, both send a back press to the activity. If
        // imageView7 is missing, findViewById returns null, the empty catch swallows the
        // exception, and textView6 gets no listener either.
        try {
            view.findViewById(R.id.imageView7).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                getActivity().onBackPressed();
                }
            });
            view.findViewById(R.id.textView6).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }catch (Exception e)
        {

        }


    }

    /**
     * Method for setOnClickListener
     */
    protected abstract void setOnClickListener();

    /**
     * Method for set data
     */
    protected abstract void setData();


    public void showProgessBar()
    {
        appProgressDialogs.showProgressDialog("   Loading   ");
    }

    public void hideProgressBar() {
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onDestroyView() {
        try {
            // Clears the subclass's binding field so it no longer holds the destroyed view
            // hierarchy.
            bindingField.set(this, null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    /**
     * Override for set view
     */
    @LayoutRes
    protected abstract int getLayoutResourceId();

    /**
     * Override for set binding view
     */
    protected void onViewReady(Bundle savedInstanceState, View view) {

    }
}
