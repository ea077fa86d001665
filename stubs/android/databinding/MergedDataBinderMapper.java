// Stands in for android.databinding.MergedDataBinderMapper of the data binding runtime library (not served).
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks a list of mappers in turn, so that the app's layouts and those of the modules it depends on
 * resolve through one mapper. The first answer that is not null (or not 0) wins.
 */
public class MergedDataBinderMapper extends DataBinderMapper {

    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    /** Adds a mapper and, once each, every mapper it depends on. */
    public void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper existing : mMappers) {
            if (existing.getClass() == mapper.getClass()) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
