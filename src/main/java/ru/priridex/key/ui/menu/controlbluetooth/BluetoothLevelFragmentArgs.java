/*
 * Holds the one required String argument root_directory for a navigation destination, stored in a
 * HashMap under that key, and converts it to and from a Bundle or SavedStateHandle. Both readers
 * and the Builder reject a missing or null value with IllegalArgumentException, so every instance
 * they produce carries a non-null string. build copies the Builder's map into the new instance, so
 * setter calls after build leave instances already built unchanged.
 */
package ru.priridex.key.ui.menu.controlbluetooth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BluetoothLevelFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; each getter casts the stored value back to String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private BluetoothLevelFragmentArgs(@SuppressWarnings("unused") @NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  private BluetoothLevelFragmentArgs() {
  }

  @NonNull
  public static BluetoothLevelFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BluetoothLevelFragmentArgs __result = new BluetoothLevelFragmentArgs();
    // Gives the bundle this class's loader before any value is read from it.
    bundle.setClassLoader(BluetoothLevelFragmentArgs.class.getClassLoader());
    String rootDirectory;
    if (bundle.containsKey("root_directory")) {
      rootDirectory = bundle.getString("root_directory");
      // A key present with a null value fails with its own message, distinct from the missing-key
      // message below.
      if (rootDirectory == null) {
        throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("root_directory", rootDirectory);
    } else {
      throw new IllegalArgumentException("Required argument \"root_directory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BluetoothLevelFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BluetoothLevelFragmentArgs __result = new BluetoothLevelFragmentArgs();
    String rootDirectory;
    if (savedStateHandle.contains("root_directory")) {
      rootDirectory = savedStateHandle.get("root_directory");
      if (rootDirectory == null) {
        throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("root_directory", rootDirectory);
    } else {
      throw new IllegalArgumentException("Required argument \"root_directory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public String getRootDirectory() {
    // Non-null for instances from fromBundle, fromSavedStateHandle or Builder.build, since each of
    // those paths requires the value.
    return (String) arguments.get("root_directory");
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // When the key is absent it is left out of the bundle rather than written as null.
    if (arguments.containsKey("root_directory")) {
      String rootDirectory = (String) arguments.get("root_directory");
      __outBundle.putString("root_directory", rootDirectory);
    }
    return __outBundle;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("root_directory")) {
      String rootDirectory = (String) arguments.get("root_directory");
      __outSavedStateHandle.set("root_directory", rootDirectory);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BluetoothLevelFragmentArgs that = (BluetoothLevelFragmentArgs) object;
    // Presence is checked before values, so an args object lacking the key never equals one
    // holding it.
    if (arguments.containsKey("root_directory") != that.arguments.containsKey("root_directory")) {
      return false;
    }
    if (getRootDirectory() != null ? !getRootDirectory().equals(that.getRootDirectory()) : that.getRootDirectory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and adds the value's hash to 31 * result: a value with hash h gives 31 + h and a
    // null one gives 31; equals compares the same single field, so equal objects hash alike.
    result = 31 * result + (getRootDirectory() != null ? getRootDirectory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BluetoothLevelFragmentArgs{"
        + "rootDirectory=" + getRootDirectory()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BluetoothLevelFragmentArgs original) {
      // Copies the entries, so changes made through this builder leave original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String rootDirectory) {
      // Checked at run time because the @NonNull annotation alone is not enforced.
      if (rootDirectory == null) {
        throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("root_directory", rootDirectory);
    }

    @NonNull
    public BluetoothLevelFragmentArgs build() {
      // The private constructor copies this map, so reusing the builder after build doesn't alter
      // the returned args.
      BluetoothLevelFragmentArgs result = new BluetoothLevelFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setRootDirectory(@NonNull String rootDirectory) {
      if (rootDirectory == null) {
        throw new IllegalArgumentException("Argument \"root_directory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("root_directory", rootDirectory);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getRootDirectory() {
      return (String) arguments.get("root_directory");
    }
  }
}
