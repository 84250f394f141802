/*
 * Under Robolectric, inflates the loading dialog's generated binding and checks two things: its
 * loadingIv field is the view found by id in its root, and DataBindingUtil.bind on that root hands
 * back the very same binding object rather than a new one.
 */
package androidx.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.azhon.basic.databinding.DialogLoadingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingRuntimeTest {

    @Test
    public void inflateMapsIdsAndRootAndBindReturnsSameBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(inflater);

        assertNotNull(binding.loadingIv);
        assertSame(binding.loadingIv, binding.getRoot().findViewById(com.azhon.basic.R.id.loading_iv));
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }
}
