// Stands in for android.databinding.ViewDataBinding of the data binding runtime library (not served).
package android.databinding;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Base of the generated binding classes. It finds a layout's views (mapBindings), watches the
 * observable objects a binding registers, and runs the binding's executeBindings when something
 * changed: on the main looper after requestRebind, or at once from executePendingBindings.
 * Bindings of included layouts hand their rebinding to the binding that contains them.
 */
public abstract class ViewDataBinding extends BaseObservable {

    /**
     * Key of the view tag that holds a root view's binding. A view tag key must be an app resource
     * id (0x7f......); type 0xff is never given out by aapt2, so no app id equals it.
     */
    static final int BINDING_TAG_KEY = 0x7fff0001;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;

    /** The observed object of each local field, and the callback registered on it. */
    private final Object[] mObserved;
    private final Object[] mObservers;

    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * @param bindingComponent the component passed down to included layouts; every adapter used
     *                         here is static, so the binding itself keeps none
     * @param localFieldCount  number of observable slots used with updateRegistration
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mObserved = new Object[localFieldCount];
        mObservers = new Object[localFieldCount];
    }

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** True while some expression still has to be bound. */
    public abstract boolean hasPendingBindings();

    /** Sets the variable with the given BR id; false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Called when an observed object changes; returns true if that needs a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty expressions into the views. */
    protected abstract void executeBindings();

    /** The outermost view of the layout. */
    public View getRoot() {
        return mRoot;
    }

    /** Binds everything pending now, on the calling thread. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Binds what is pending in an included layout's binding, as part of its container's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Schedules executePendingBindings on the main looper, once until it runs. An included binding
     * asks its container; with a lifecycle owner that is not started, the owner's start does it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        sMainHandler.post(mRebindRunnable);
    }

    /** Makes this binding the container of an included layout's binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Ties rebinding to a lifecycle: while the owner is not started, changes wait, and they are
     * bound when it starts. Null unties it.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /** Runs the pending bindings of a binding when its lifecycle owner starts. */
    public static class OnStartListener implements LifecycleObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            ViewDataBinding binding = mBinding.get();
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

    /** Records this binding on its root view, where DataBindingUtil.bind and mapBindings find it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /** The binding recorded on a root view, or null. */
    static ViewDataBinding getBinding(View view) {
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /**
     * Watches an Observable in the given local field in place of what it watched before; null
     * stops watching. Returns true if the watched object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        if (mObserved[localFieldId] == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        PropertyListener listener = new PropertyListener(this, localFieldId);
        observable.addOnPropertyChangedCallback(listener);
        mObserved[localFieldId] = observable;
        mObservers[localFieldId] = listener;
        return true;
    }

    /** As updateRegistration(int, Observable), for an ObservableList. */
    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        if (mObserved[localFieldId] == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        ListListener listener = new ListListener(this, localFieldId);
        observable.addOnListChangedCallback(listener);
        mObserved[localFieldId] = observable;
        mObservers[localFieldId] = listener;
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        Object target = mObserved[localFieldId];
        if (target == null) {
            return false;
        }
        Object listener = mObservers[localFieldId];
        if (listener instanceof PropertyListener) {
            ((Observable) target).removeOnPropertyChangedCallback((PropertyListener) listener);
        } else {
            ((ObservableList) target).removeOnListChangedCallback((ListListener) listener);
        }
        mObserved[localFieldId] = null;
        mObservers[localFieldId] = null;
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mObserved[localFieldId] != object) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Property callback of one local field; holds the binding weakly so models do not keep it. */
    private static class PropertyListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;

        PropertyListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                sender.removeOnPropertyChangedCallback(this);
                return;
            }
            binding.handleFieldChange(mLocalFieldId, sender, propertyId);
        }
    }

    /** List callback of one local field; every kind of change counts as a whole change (id 0). */
    private static class ListListener extends ObservableList.OnListChangedCallback<ObservableList> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;

        ListListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        private void changed(ObservableList sender) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                sender.removeOnListChangedCallback(this);
                return;
            }
            binding.handleFieldChange(mLocalFieldId, sender, 0);
        }

        @Override
        public void onChanged(ObservableList sender) {
            changed(sender);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            changed(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            changed(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            changed(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            changed(sender);
        }
    }

    /** Inflates a binding layout and returns its binding (used by the generated inflate methods). */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
                                                                   ViewGroup parent, boolean attachToParent,
                                                                   Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /** Builds the binding of an inflated layout (used by the generated bind methods). */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** The build's SDK level, for expressions that need a newer API. */
    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** A color resource, resolved against the view's theme. */
    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /** A drawable resource, resolved against the view's theme. */
    protected static android.graphics.drawable.Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    /** The number in str, or fallback when str is not one (two-way binding of numbers). */
    protected static double parse(String str, double fallback) {
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Which layouts a binding layout includes: per parent index, their names, slots and ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** The layouts included directly under the view at index, and the slots they fill. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Finds the views of an inflated layout: the root (tag "layout/&lt;name&gt;_0") goes to slot 0,
     * a view tagged "binding_N" to slot N, an untagged view whose id is in viewsWithIds to that
     * slot, and the root of a layout included directly under a tagged view to the slot that
     * includes gives it, as the binding the mapper makes for it. Views that already belong to a
     * binding are left out.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
                                          int numBindings, IncludedLayouts includes,
                                          SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
                                    Object[] bindings, IncludedLayouts includes,
                                    SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        final String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = index;
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        String[] includedNames = includes != null && indexInIncludes >= 0
                ? includes.layouts[indexInIncludes] : null;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            int includeAt = includedNames == null ? -1 : findInclude(includedNames, child);
            if (includeAt >= 0) {
                int index = includes.indexes[indexInIncludes][includeAt];
                int layoutId = includes.layoutIds[indexInIncludes][includeAt];
                if (bindings[index] == null) {
                    bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                }
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Position in names of the layout whose root the view is ("layout/&lt;name&gt;_0"), or -1. */
    private static int findInclude(String[] names, View view) {
        Object objTag = view.getTag();
        if (!(objTag instanceof String)) {
            return -1;
        }
        String tag = (String) objTag;
        if (!tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return -1;
        }
        String name = tag.substring("layout/".length(), tag.length() - 2);
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int start) {
        if (start >= tag.length()) {
            return false;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
