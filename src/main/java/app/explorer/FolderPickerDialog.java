/*
 * Shows a directory browser dialog that starts at external storage, or at a given folder, lets the
 * user step into subfolders, go back up, create folders, and hands the chosen directory to a
 * FolderSelectListener. All navigation goes through the shared field currentDir, and refreshList
 * redraws from it. The calls run in order: showFolderPicker builds the fragment with its
 * arguments, onCreate picks the start folder, onCreateView binds the views, and onViewCreated
 * wires the listeners through setupViews and does the first listing. Every listing first checks
 * storage permissions and, if they are missing, requests them with code 1.
 * onRequestPermissionsResult then either lists again or closes the dialog.
 */
package app.explorer;

import android.Manifest;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import int_.double_.package_.filebrowser.FolderAdapter;
import app.explorer.permission.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FolderPickerDialog extends DialogFragment {
    /**
     * Read and write are checked and requested together, so a listing goes ahead only when both
     * are granted.
     */
    private static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Read once, when the class is initialized. It is both the default start folder and the upper
     * bound for the back button and for the fallback in refreshList.
     */
    private static final String EXTERNAL_STORAGE_ROOT =
            Environment.getExternalStorageDirectory().getPath();

    /**
     * Bundle key for the start path. createInstance writes it and onCreate reads it.
     */
    private final static String ARGS_INIT_DIRECTORY = "ARGS_INIT_DIRECTORY";
    /**
     * The directory being shown. It starts at the storage root, onCreate may replace it, and taps,
     * back, folder creation and the unreadable-folder fallback change it.
     */
    private File currentDir = new File(EXTERNAL_STORAGE_ROOT);
    private FolderAdapter adapter;
    /**
     * Set by setListener or, in onAttach, by a host activity that implements the interface, which
     * then replaces it. Cleared in onDetach. A fragment rebuilt by the framework has only the
     * host-activity listener, since setListener is not called again.
     */
    private FolderSelectListener listener;
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Adapter items are File objects, so tapping row n makes that subfolder current and
            // relists it.
            currentDir = adapter.getItem(position);
            refreshList();
        }
    };
    /**
     * Compares path strings without resolving them, so a symlink or a differently spelled path to
     * the same folder does not count as root.
     */
    private boolean isAtRoot() {
        return currentDir.getPath().equals(new File(EXTERNAL_STORAGE_ROOT).getPath());
    }
    private void createFolder(String folderName) {
        // The toast is built before any check, with no text, so both error branches share the
        // centered placement. It is shown only on those branches.
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), null, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Callers trim the input, so a name made only of spaces ends up here and nothing happens.
        if (TextUtils.isEmpty(folderName)) {
            return;
        }
        if (!isValidFolderName(folderName)) {
            toast.setText(getActivity().getString(StringIds.dsd_invalid_folder_name));
            toast.show();
            return;
        }
        File newFolder = new File(currentDir, folderName);
        // An existing visible folder is simply opened. An existing file or hidden folder with that
        // name falls through to mkdirs, which returns false for an existing path, so the "not
        // created" toast appears.
        if (newFolder.exists() && newFolder.isDirectory() && !newFolder.isHidden()) {
            currentDir = newFolder;
            refreshList();
            return;
        }
        if (newFolder.mkdirs()) {
            // successfully created
            currentDir = newFolder;
            refreshList();
            return;
        }
        toast.setText(getActivity().getString(StringIds.dsd_folder_not_created));
        toast.show();
    }
    /**
     * These views are assigned in onCreateView and are null before it, so setupViews and
     * refreshList must only run afterwards.
     */
    ListView folderList;
    TextView cancelButton;
    TextView folderNameText;
    TextView selectButton;
    ImageView addFolderButton;
    LinearLayout backLayout;
    ImageView backIcon;
    private void setupViews() {
        // The adapter starts with no items; refreshList fills it through setItems.
        adapter = new FolderAdapter(getActivity(), null);
        folderList.setAdapter(adapter);
        folderList.setDivider(new ColorDrawable(Color.parseColor("#d7d3d3")));
        folderList.setDividerHeight(1);
        folderList.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        folderList.setOnItemClickListener(itemClickListener);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At root the back row does nothing. Elsewhere getParentFile is null only at the
                // top of the filesystem, in which case the folder stays as it is.
                if (isAtRoot()) return;
                File parent = currentDir.getParentFile();
                if (parent != null) {
                    currentDir = parent;
                    refreshList();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Reports whatever folder is current, even the start folder if the user never moved, and
        // then closes.
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFolderSelected(currentDir);
                }
                dismiss();
            }
        });
        addFolderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreateFolderDialog();
            }
        });
        // Consuming the key-up of back keeps the dialog's default back handling from closing it.
        // Back therefore climbs one level, and handleBack closes the dialog only at root. Key-down
        // and other keys return false and go on as usual.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    handleBack();
                    return true;
                }
                return false;
            }
        });
        // The first listing happens here. Without permissions it only starts the request.
        refreshList();
    }
    /**
     * Throws when fragmentManager is null. The fixed tag makes any picker already shown under it
     * close and be removed before the new one shows, so this method keeps at most one picker open.
     * A theme of 0 selects the library default.
     */
    public static FolderPickerDialog showFolderPicker(FragmentManager fragmentManager,
                      String initialFolder, int theme, FolderSelectListener listener) {
        if (fragmentManager == null) {
            throw new IllegalArgumentException("fragmentManager should not be null");
        }

        String tag = "ExplorerDialog";
        FolderPickerDialog dialog = createInstance(initialFolder, theme, listener);
        dismissExisting(fragmentManager, tag);
        dialog.show(fragmentManager, tag);
        return dialog;
    }
    private static FolderPickerDialog createInstance(String initialFolder, int theme,
                                                     FolderSelectListener listener) {
        FolderPickerDialog dialogFragment = new FolderPickerDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_INIT_DIRECTORY, initialFolder);
        dialogFragment.setArguments(bundle);
        dialogFragment.setListener(listener);
        // A theme of 0 falls back to StyleIds.DsdTheme; any other value is used as the style
        // resource.
        dialogFragment.setStyle(STYLE_NO_TITLE, theme == 0 ? StyleIds.DsdTheme : theme);
        return dialogFragment;
    }
    /**
     * Casts whatever fragment holds the tag to DialogFragment, so that tag must not be used by
     * other fragment types. The removal is committed, not run at once.
     */
    private static void dismissExisting(FragmentManager fragmentManager, String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            ((DialogFragment) fragment).dismiss();
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }
    /**
     * Fails if any of nine characters is present. For example, "a/b" is rejected and "notes"
     * passes. An empty name counts as valid here; createFolder rejects empty names before this
     * check runs.
     */
    private boolean isValidFolderName(String name) {
        if (TextUtils.isEmpty(name)) return true;
        String[] invalidChars = new String[]{"|", "/", "\\", "?", "*", "<", "\"", ":", ">"};
        for (String invalidChar : invalidChars) {
            if (name.contains(invalidChar)) return false;
        }
        return true;
    }
    private void refreshList() {
        // Returns without changing the view while permissions are missing.
        // onRequestPermissionsResult calls this again once they are granted.
        if (!checkPermissions()) return;
        List<File> dirs = new ArrayList<>();
        if (isAtRoot()) {
            // At root the back icon is hidden and the click sound is turned off, because the back
            // row does nothing there.
            backIcon.setVisibility(View.GONE);
            backLayout.setSoundEffectsEnabled(false);
        } else {
            backIcon.setVisibility(View.VISIBLE);
            backLayout.setSoundEffectsEnabled(true);
        }
        // Shows only the last path segment. For example, ".../Download" shows "Download".
        folderNameText.setText(currentDir.getName());

        // directory does not exist or is not a directory, create it
        if (!currentDir.exists() || !currentDir.isDirectory()) {
            // The result of mkdirs is ignored. If it fails, listFiles returns null and the
            // fallback below takes over.
            currentDir.mkdirs();
        }
        // Null when the path is not a readable directory.
        File[] folders = currentDir.listFiles();
        if (folders == null) {
            // no access to the directory, use parent instead
            if (isAtRoot()) {
                adapter.setItems(dirs);
                return;
            }
            // Climbs to the nearest existing, visible directory, or stops at root. A null parent,
            // reached from a start folder outside storage, resets to root. Example: if ".../a/b"
            // is unreadable and ".../a" is a visible folder, ".../a" becomes current. The
            // recursive call then lists it, or climbs further if it is unreadable too.
            do {
                currentDir = currentDir.getParentFile();
                if (currentDir == null) {
                    currentDir = new File(EXTERNAL_STORAGE_ROOT);
                }
            } while ((!currentDir.exists() || !currentDir.isDirectory() || currentDir.isHidden()) && !isAtRoot());
            refreshList();
            return;
        }
        // Keeps only visible directories, in the order listFiles gives; no sorting is done here.
        for (File folder : folders) {
            if (!folder.isDirectory() || folder.isHidden()) continue;
            dirs.add(folder);
        }
        adapter.setItems(dirs);
    }
    /**
     * Both the Create button and the keyboard's Done action pass the trimmed text to createFolder.
     * The Done path dismisses the alert itself, because it is not a dialog button.
     */
    private void showCreateFolderDialog() {
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        final EditText editText = (EditText) inflater.inflate(
                LayoutIds.dsd_create_folder_edittext, null, false);
        // View.setBackgroundTintList exists only from LOLLIPOP onward, so earlier releases keep
        // the default tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(),
                    ColorIds.dsd_ColorAccent));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder
                (getActivity(), StyleIds.DsdTheme);
        builder.setView(editText);
        builder.setTitle(getActivity().getString(StringIds.dsd_folder_name));
        builder.setPositiveButton(StringIds.dsd_create, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                createFolder(editText.getText().toString().trim());
            }
        });
        builder.setNegativeButton(android.R.string.cancel, null);
        final AlertDialog alertDialog = builder.create();

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    createFolder(editText.getText().toString().trim());
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });

        // Opens the keyboard together with the alert and leaves the window unresized.
        final Window window = alertDialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE |
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

        alertDialog.show();
    }
    /**
     * Does nothing once the fragment is no longer added, so a late back key, select or permission
     * result does not act on a detached dialog.
     */
    @Override
    public void dismiss() {
        if (isAdded()) {
            super.dismiss();
        }
    }
    /**
     * Reuses the back row's click logic so that both paths climb the same way. At root it closes
     * instead.
     */
    public void handleBack() {
        if (!isAtRoot()) {
            backLayout.callOnClick();
        } else {
            dismiss();
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null && context instanceof FolderSelectListener) {
            listener = (FolderSelectListener) context;
        }
    }
    /**
     * The start folder is used only if it is non-empty, exists, is a directory and is not hidden.
     * Otherwise the storage root stays. For example, a missing path or "" opens at root.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            String initDir = bundle.getString(ARGS_INIT_DIRECTORY);
            if (!TextUtils.isEmpty(initDir)) {
                File path = new File(initDir);
                if (path.exists() && path.isDirectory() && !path.isHidden()) {
                    currentDir = new File(initDir);
                }
            }
        }
    }
    /**
     * requestFeature must come before the dialog gets its content, which happens later when the
     * fragment's view is attached.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                LayoutIds.dsd_directory_explorer, container, false);
        backLayout = rootView.findViewById(ViewIds.back);
        backIcon = rootView.findViewById(ViewIds.ic_back);
        folderNameText = rootView.findViewById(ViewIds.folder_name);
        addFolderButton = rootView.findViewById(ViewIds.add_folder);
        folderList = rootView.findViewById(ViewIds.list);
        cancelButton = rootView.findViewById(ViewIds.cancel);
        selectButton = rootView.findViewById(ViewIds.select);
        return rootView;
    }
    /**
     * Drops the listener so the dialog keeps no reference to its former host.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
    /**
     * Code 1 matches the request made in checkPermissions; other codes go to the superclass.
     * Granted results retry the listing, and anything else closes the picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode != 1) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        if (PermissionUtils.allGranted(grantResults)) {
            refreshList();
        } else {
            dismiss();
        }
    }
    /**
     * Runs on every resume, once the dialog window exists. The width fits the content and the
     * height fills the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        final Window window = getDialog().getWindow();
        if (window != null) {
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
    /**
     * Placed here because the views are bound by onCreateView and getDialog is available by this
     * point.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupViews();
    }
    public void setListener(FolderSelectListener listener) {
        this.listener = listener;
    }
    /**
     * Every call made while permissions are missing sends a new request with code 1 and returns
     * false. The listing then waits for the result callback.
     */
    boolean checkPermissions() {
        if (!PermissionUtils.hasPermissions(getActivity(), STORAGE_PERMISSIONS)) {
            PermissionUtils.requestPermissions(this,
                    STORAGE_PERMISSIONS, 1);
            return false;
        }
        return true;
    }
    /**
     * Receives the current directory when the user taps select.
     */
    public interface FolderSelectListener {
        void onFolderSelected(File folder);
    }
}
