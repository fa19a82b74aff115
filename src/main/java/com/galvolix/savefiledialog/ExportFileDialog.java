/*
 * Shows a save dialog where the user picks a directory and file name, with optional title, artist
 * and album fields, and passes an ExportResult to an ExportListener. show and showWithOptions put
 * the settings in the fragment arguments, dismiss any dialog already shown under the same tag, and
 * show the new one. onCreate resolves the directory (saved preference, then the argument path,
 * then the storage root) and cleans the name and extension. onCreateView makes the name unique,
 * and onViewCreated fills the views. Done rebuilds the absolute path from the shown directory,
 * stores it for the next dialog with the same tag, calls the listener and dismisses.
 */
package com.galvolix.savefiledialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.explorer.FolderPickerDialog;

import java.io.File;
import java.util.Date;
import java.util.Locale;

/**
 * Save file dialog with directory picker and optional metadata fields.
 *
 * <p>Usage:</p>
 * <pre>
 * ExportFileDialog.show(
 *     getFragmentManager(),
 *     Environment.getExternalStorageDirectory().getAbsolutePath(),
 *     "export",          // tag used as preference key prefix
 *     "recording",       // default file name
 *     ".wav",            // extension
 *     0,                 // theme (0 = default)
 *     new ExportFileDialog.ExportListener() {
 *         &#64;Override
 *         public void onExport(ExportResult result) {
 *             // use result.filePath
 *         }
 *     }
 * );
 * </pre>
 */
public class ExportFileDialog extends DialogFragment {

    /** Callback from ExportFileDialog when user exports. */
    public interface ExportListener {
        void onExport(ExportResult result);
    }

    public static File externalDir = Environment.getExternalStorageDirectory();
    /**
     * Static and shared by all instances. onCreate resets it from externalDir and ends it with
     * "/", which populateViews, onFolderPicked and exportFile rely on when they strip or restore
     * the root.
     */
    private static String rootPath = externalDir.getAbsolutePath();
    private SharedPreferences prefs;
    /**
     * Ends with "/" after onCreate or onFolderPicked, so exportFile can append the name directly.
     */
    private String saveDir;
    private String fileName;
    /**
     * Holds the leading dot after onCreate, e.g. ".wav".
     */
    private String extension;

    private EditText fileNameEdit;
    private TextView formatView;
    private TextView directoryView;
    private Button changeFolderButton;
    private TextView cancelView;
    private TextView doneView;
    private LinearLayout metaInfoLayout;
    private TextView moreOptionsView;
    private EditText edAlbum;
    private EditText edArtist;
    private EditText edTitle;

    /**
     * The tag plus "_", so each tag keeps its own saved directory.
     */
    private String prefPrefix;
    private boolean showMetaInfo;

    /**
     * Held only in this field and not in the arguments, so a fragment recreated by the framework
     * has no listener; exportFile checks for null.
     */
    private ExportListener listener;

    private void bindListeners() {
        changeFolderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FolderPickerDialog.showFolderPicker(
                    getFragmentManager(),
                    null,
                    0,
                    new FolderPickerDialog.FolderSelectListener() {
                        @Override
                        public void onFolderSelected(File folder) {
                            ExportFileDialog.this.onFolderPicked(folder);
                        }
                    }
                );
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExportFileDialog.this.dismiss();
            }
        });

        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExportFileDialog.this.exportFile();
            }
        });
    }

    private void populateViews() {
        String displayDir = this.saveDir;
        // Shows the path relative to the storage root. With root "/storage/emulated/0/",
        // "/storage/emulated/0/Music/" becomes "Music/" and then "/Music/", and the root itself
        // becomes "" and then "/". Other paths are shown in full.
        if (displayDir.startsWith(rootPath)) {
            displayDir = displayDir.substring(rootPath.length());
            if (!displayDir.startsWith("/")) {
                displayDir = "/" + displayDir;
            }
        }

        directoryView.setText(displayDir);
        formatView.setText(this.extension);
        fileNameEdit.setText(this.fileName);
        // Listeners are bound here because onViewCreated runs after onCreateView has found the
        // views.
        bindListeners();
    }

    private void ensureUniqueName() {
        String candidate = this.fileName;
        String suffix = "";
        int counter = 0;

        // Tries name, name1, name2 and so on until no file with the extension exists in saveDir.
        // For example, if recording.wav and recording1.wav exist, the name becomes recording2.
        // Locale.ENGLISH keeps the digits ASCII.
        while (new File(this.saveDir, candidate + suffix + this.extension).exists()) {
            suffix = String.format(Locale.ENGLISH, "%d", ++counter);
        }

        this.fileName = candidate + suffix;
    }

    /**
     * Shows the export file dialog with meta info (title/artist/album) enabled.
     *
     * @param fm           the FragmentManager to use
     * @param defaultPath  optional default directory path
     * @param dirTag       tag used as prefix of the saved directory preference key
     * @param defaultName  default file name (auto-generated if null)
     * @param extension    file extension (e.g. ".wav")
     * @param theme        theme resource (0 = default)
     * @param listener     callback fired on export
     * @return the shown ExportFileDialog instance
     */
    public static ExportFileDialog show(
            FragmentManager fm,
            String defaultPath,
            String dirTag,
            String defaultName,
            String extension,
            int theme,
            ExportListener listener) {
        return showWithOptions(fm, defaultPath, dirTag, defaultName, extension, theme, true, listener);
    }

    /**
     * Shows the export file dialog with configurable meta info visibility.
     *
     * @param fm           the FragmentManager to use
     * @param defaultPath  optional default directory path
     * @param dirTag       tag used as prefix of the saved directory preference key
     * @param defaultName  default file name (auto-generated if null)
     * @param extension    file extension (e.g. ".wav")
     * @param theme        theme resource (0 = default)
     * @param showMeta     whether to show meta info fields (title, artist, album)
     * @param listener     callback fired on export
     * @return the shown ExportFileDialog instance
     */
    public static ExportFileDialog showWithOptions(
            FragmentManager fm,
            String defaultPath,
            String dirTag,
            String defaultName,
            String extension,
            int theme,
            boolean showMeta,
            ExportListener listener) {
        ExportFileDialog instance = createInstance(defaultPath, dirTag, defaultName, extension, theme, showMeta, listener);
        // Only one dialog is kept per tag: a dialog already shown under this tag is dismissed and
        // removed before the new one is shown.
        dismissExisting(fm, "ExportFileDialog");
        instance.show(fm, "ExportFileDialog");
        return instance;
    }

    /** Creates a new ExportFileDialog fragment instance with the given configuration. */
    private static ExportFileDialog createInstance(
            String defaultPath,
            String dirTag,
            String defaultName,
            String extension,
            int theme,
            boolean showMeta,
            ExportListener listener) {
        ExportFileDialog fragment = new ExportFileDialog();
        Bundle args = new Bundle();
        args.putString("ARG_SAVE_DIR_PATH", defaultPath);
        args.putString("ARG_SAVE_DIR_TAG", dirTag);
        args.putString("ARG_DEFAULT_PREFIX", defaultName);
        args.putString("ARG_FORMAT", extension);
        args.putBoolean("ARG_META_INFO", showMeta);
        fragment.setArguments(args);
        fragment.setExportListener(listener);

        // A theme of 0 selects StyleIds.FsdTheme.
        if (theme == 0) {
            theme = StyleIds.FsdTheme;
        }
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, theme);
        return fragment;
    }

    /** Exports the file with the current dialog state and notifies the listener. */
    private void exportFile() {
        this.fileName = this.fileNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(this.fileName)) {
            // An empty name falls back to the current time in milliseconds.
            this.fileName = "" + new Date().getTime();
        }

        // Backslash, slash, colon, star, question mark, hash, double quote, angle brackets and bar
        // become "_"; for example "a/b:c" gives "a_b_c".
        this.fileName = this.fileName.replaceAll("[\\\\/:*?#\"<>|]", "_");
        // normalize extension
        this.extension = this.formatView.getText().toString().toLowerCase().trim();
        String displayDir = this.directoryView.getText().toString();
        // The shown directory starts with "/" and rootPath ends with "/". substring(1) drops the
        // duplicate: "/Music/" becomes "/storage/emulated/0/Music/". A directory outside the root
        // is shown in full, as saveDir already holds it.
        if (saveDir.startsWith(rootPath)) {
            saveDir = rootPath + displayDir.substring(1);
        }
        if (!saveDir.endsWith("/")) {
            saveDir = saveDir + "/";
        }
        // commit() writes synchronously. The stored path ends with "/" and is read back in
        // onCreate under the same key.
        prefs.edit().putString(prefPrefix + "PREF_DIR_PATH", saveDir).commit();
        String filePath = saveDir + fileName + this.extension;

        // The metadata fields are read even when hidden, so their current text, usually empty, is
        // passed along.
        ExportResult result = new ExportResult(
            filePath,
            edTitle.getText().toString(),
            edArtist.getText().toString(),
            edAlbum.getText().toString(),
            fileName + this.extension
        );

        // dismiss() comes after the callback, so the listener runs while the fragment is still
        // attached.
        if (this.listener != null) {
            this.listener.onExport(result);
        }
        dismiss();
    }

    private static void dismissExisting(FragmentManager fm, String tag) {
        Fragment existing = fm.findFragmentByTag(tag);
        // The fragment found under the tag is cast to DialogFragment, so this tag must only be
        // used for dialogs.
        if (existing != null) {
            ((DialogFragment) existing).dismiss();
            fm.beginTransaction().remove(existing).commit();
        }
    }

    private void onFolderPicked(File folder) {
        this.saveDir = folder.getAbsolutePath();
        // Adds the trailing "/" that saveDir keeps. The display path below follows the same rule
        // as populateViews.
        if (!this.saveDir.endsWith("/")) {
            this.saveDir = this.saveDir + "/";
        }

        String displayDir = this.saveDir;
        if (displayDir.startsWith(rootPath)) {
            displayDir = displayDir.substring(rootPath.length());
            if (!displayDir.startsWith("/")) {
                displayDir = "/" + displayDir;
            }
        }
        directoryView.setText(displayDir);
    }

    private boolean ensureDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // True if mkdirs creates the path, or if the path already exists as a visible directory.
        // An empty or null path returns false, which covers the "" default of an unset preference.
        return new File(path).mkdirs() || (new File(path).exists() && new File(path).isDirectory() && !new File(path).isHidden());
    }

    @Override
    public void dismiss() {
        // Calls through only while attached, so a repeat call, e.g. after dismissExisting or from
        // the listener, does nothing here.
        if (this.isAdded()) {
            super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Recomputed on each creation so it follows externalDir and ends with "/".
        rootPath = externalDir.getAbsolutePath();
        if (!rootPath.endsWith("/")) {
            rootPath = rootPath + "/";
        }

        this.prefs = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        Bundle args = this.getArguments();
        this.prefPrefix = args.getString("ARG_SAVE_DIR_TAG");
        if (!TextUtils.isEmpty(this.prefPrefix)) {
            this.prefPrefix = this.prefPrefix + "_";
        }

        // Example: tag "export" gives the key "export_PREF_DIR_PATH".
        String savedPath = this.prefs.getString(this.prefPrefix + "PREF_DIR_PATH", "");
        String argPath = args.getString("ARG_SAVE_DIR_PATH");

        // The chosen directory may be created by ensureDirectory as a side effect of the check.
        if (this.ensureDirectory(savedPath)) {
            this.saveDir = new File(savedPath).getAbsolutePath();
        } else if (argPath != null && this.ensureDirectory(argPath)) {
            this.saveDir = new File(argPath).getAbsolutePath();
        } else {
            this.saveDir = rootPath;
        }

        this.extension = args.getString("ARG_FORMAT");
        // A missing or blank format, or a one-character one such as ".", throws
        // IllegalArgumentException and stops creation.
        if (this.extension == null || TextUtils.isEmpty(this.extension.trim())) {
            throw new IllegalArgumentException("Format should not be null");
        }
        if (this.extension.length() <= 1) {
            throw new IllegalArgumentException("Invalid format");
        }

        this.extension = this.extension.toLowerCase();

        this.fileName = args.getString("ARG_DEFAULT_PREFIX");
        if (TextUtils.isEmpty(this.fileName)) {
            this.fileName = "" + new Date().getTime();
        }

        this.fileName = this.fileName.replaceAll("[\\\\/:*?#\"<>|]", "_");

        if (!this.saveDir.endsWith("/")) {
            this.saveDir = this.saveDir + "/";
        }

        // Example: "WAV" is lowercased and becomes ".wav", while ".mp3" stays as it is.
        if (!this.extension.startsWith(".")) {
            this.extension = "." + this.extension;
        }

        this.showMetaInfo = args.getBoolean("ARG_META_INFO");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Requested here, before the dialog's content is set, as Window.requestFeature
            // requires.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutIds.fsd_export_file, container, false);
        this.fileNameEdit = v.findViewById(ViewIds.file_name);
        this.formatView = v.findViewById(ViewIds.format);
        this.directoryView = v.findViewById(ViewIds.directory);
        this.changeFolderButton = v.findViewById(ViewIds.change_folder);
        this.cancelView = v.findViewById(ViewIds.cancel_action);
        this.doneView = v.findViewById(ViewIds.done_action);
        this.metaInfoLayout = v.findViewById(ViewIds.meta_info);
        this.moreOptionsView = v.findViewById(ViewIds.more_options);
        this.edAlbum = v.findViewById(ViewIds.ed_album);
        this.edArtist = v.findViewById(ViewIds.ed_artist);
        this.edTitle = v.findViewById(ViewIds.ed_title);

        this.moreOptionsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExportFileDialog.this.metaInfoLayout.setVisibility(View.VISIBLE);
                ExportFileDialog.this.moreOptionsView.setVisibility(View.GONE);
            }
        });

        // The metadata block starts hidden. With meta info on, the more-options view reveals it
        // once and hides itself; with it off, both stay hidden.
        this.metaInfoLayout.setVisibility(View.GONE);
        this.moreOptionsView.setVisibility(this.showMetaInfo ? View.VISIBLE : View.GONE);

        // Runs before populateViews writes fileName into the edit field, so the field shows the
        // unique name.
        this.ensureUniqueName();
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getDialog().getWindow();
        if (window != null) {
            // Resizes the window for the keyboard and keeps the keyboard closed when the dialog
            // opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.populateViews();
    }

    /** Sets the export listener for this dialog. */
    public void setExportListener(ExportListener listener) {
        this.listener = listener;
    }
}
