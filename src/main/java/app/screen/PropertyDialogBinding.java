/*
 * Holds typed references to the views of the property dialog layout. The static inflate method
 * inflates the layout, looks up each required view by ID, and passes the ones it keeps to the
 * constructor. Several public fields are second names for the same view object, so hiding or
 * editing through one name also changes the other. For example, root and rootView point at one
 * view, as do pathText and fileLocationPathInput, and hiddenRowFirst and lastModifiedRow. All
 * fields are final and set once in the constructor, so a binding stays tied to the one view tree
 * it was built from.
 */
package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.tellevo.file.R;

import app.support5.ViewFinder;

public final class PropertyDialogBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Three fields share this one view: calculatingIcon, loadingImage and thumbImage all hold the
   * same object, not separate image views.
   */
  @NonNull
  public final AppCompatImageView calculatingIcon;

  @NonNull
  public final AppCompatEditText canReadInput;

  @NonNull
  public final AppCompatEditText canWriteInput;

  @NonNull
  public final AppCompatEditText fileLocationPathInput;

  @NonNull
  public final AppCompatEditText fileSizeInput;

  /** fileSizeInput, under the name the details updater uses. */
  @NonNull
  public final AppCompatEditText sizeInput;

  @NonNull
  public final AppCompatEditText lastModifiedInput;

  @NonNull
  public final AppCompatEditText linkInput;

  @NonNull
  public final AppCompatEditText propertyInfoInput;

  /**
   * The same row is also exposed as hiddenRowSecond, so its visibility can be changed under either
   * name.
   */
  @NonNull
  public final TableRow canReadRow;

  /**
   * The same row is also exposed as hiddenRowThird.
   */
  @NonNull
  public final TableRow canWriteRow;

  @NonNull
  public final TableRow tableRowIsHidden;

  @NonNull
  public final TableRow tableRowLastModified;

  /** tableRowLastModified, under the name the details updater uses. */
  @NonNull
  public final TableRow lastModifiedRow;

  @NonNull
  public final TableRow linkRow;

  @NonNull
  public final TableRow tableRowPath;

  @NonNull
  public final TableRow tableRowType;

  @NonNull
  public final AppCompatEditText typeInput;

  /** rootView, under the name the inspector dialog uses. */
  @NonNull
  public final ScrollView root;

  /** tableRowPath and fileLocationPathInput, under the names the inspector dialog uses. */
  @NonNull
  public final TableRow pathRow;

  @NonNull
  public final AppCompatEditText pathText;

  /** tableRowType: only one item has a type, so the inspector hides it for several. */
  @NonNull
  public final TableRow singleItemRow;

  /** calculatingIcon, which shows the loading drawable while counting; the dismiss listener hides it. */
  @NonNull
  public final AppCompatImageView loadingImage;

  @NonNull
  public final AppCompatImageView thumbImage;

  /**
   * The rows the inspector hides until the count is in (the details updater shows them again):
   * last modified, can read, can write.
   */
  @NonNull
  public final TableRow hiddenRowFirst;

  @NonNull
  public final TableRow hiddenRowSecond;

  @NonNull
  public final TableRow hiddenRowThird;

  /**
   * Views are taken in a fixed positional order. Eight parameters are AppCompatEditText and seven
   * are TableRow, so two swapped arguments of the same type still compile and silently bind the
   * wrong view.
   */
  public PropertyDialogBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView calculatingIcon, @NonNull AppCompatEditText canReadInput,
      @NonNull AppCompatEditText canWriteInput, @NonNull AppCompatEditText fileLocationPathInput,
      @NonNull AppCompatEditText fileSizeInput, @NonNull AppCompatEditText lastModifiedInput,
      @NonNull AppCompatEditText linkInput, @NonNull AppCompatEditText propertyInfoInput,
      @NonNull TableRow tableRowCanRead, @NonNull TableRow tableRowCanWrite,
      @NonNull TableRow tableRowIsHidden, @NonNull TableRow tableRowLastModified,
      @NonNull TableRow tableRowLink, @NonNull TableRow tableRowPath, @NonNull TableRow tableRowType,
      @NonNull AppCompatEditText tvType) {
    this.rootView = rootView;
    this.calculatingIcon = calculatingIcon;
    this.canReadInput = canReadInput;
    this.canWriteInput = canWriteInput;
    this.fileLocationPathInput = fileLocationPathInput;
    this.fileSizeInput = fileSizeInput;
    this.sizeInput = fileSizeInput;
    this.lastModifiedInput = lastModifiedInput;
    this.linkInput = linkInput;
    this.propertyInfoInput = propertyInfoInput;
    this.canReadRow = tableRowCanRead;
    this.canWriteRow = tableRowCanWrite;
    this.tableRowIsHidden = tableRowIsHidden;
    this.tableRowLastModified = tableRowLastModified;
    this.lastModifiedRow = tableRowLastModified;
    this.linkRow = tableRowLink;
    this.tableRowPath = tableRowPath;
    this.tableRowType = tableRowType;
    this.typeInput = tvType;
    // The alias fields from here on each receive the same object as a field already set above; no
    // view is looked up or created again.
    this.root = rootView;
    this.pathRow = tableRowPath;
    this.pathText = fileLocationPathInput;
    this.singleItemRow = tableRowType;
    this.loadingImage = calculatingIcon;
    this.thumbImage = calculatingIcon;
    this.hiddenRowFirst = tableRowLastModified;
    this.hiddenRowSecond = tableRowCanRead;
    this.hiddenRowThird = tableRowCanWrite;
  }

  // Inflates the property dialog layout; every listed view must be present.
  @NonNull
  public static PropertyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must place the
    // returned root itself.
    View rootView = inflater.inflate(R.layout.dialog_property, null, false);
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed, which the error message below names.
    int id;
    // Each step stores its ID first, then breaks out of this block on a null result. Reaching the
    // return inside means every listed view was found.
    missingId: {
      id = R.id.calculating;
      AppCompatImageView calculatingIcon = ViewFinder.findView(rootView, id);
      if (calculatingIcon == null) {
        break missingId;
      }

      id = R.id.canRead;
      AppCompatEditText canReadInput = ViewFinder.findView(rootView, id);
      if (canReadInput == null) {
        break missingId;
      }

      id = R.id.canWrite;
      AppCompatEditText canWriteInput = ViewFinder.findView(rootView, id);
      if (canWriteInput == null) {
        break missingId;
      }

      id = R.id.fileLocationPath;
      AppCompatEditText fileLocationPathInput = ViewFinder.findView(rootView, id);
      if (fileLocationPathInput == null) {
        break missingId;
      }

      // This URI input is looked up only to require that it exists. The same holds for the file
      // type view, hidden flag, permission input, total-space input, and the info, permission,
      // size, total-space and URI rows. None of these reach the binding, yet removing any of them
      // from the layout still makes inflate throw.
      id = R.id.fileLocationUri;
      AppCompatEditText fileLocationUriInput = ViewFinder.findView(rootView, id);
      if (fileLocationUriInput == null) {
        break missingId;
      }

      id = R.id.fileSize;
      AppCompatEditText fileSizeInput = ViewFinder.findView(rootView, id);
      if (fileSizeInput == null) {
        break missingId;
      }

      id = R.id.filetype;
      TextView findButton = ViewFinder.findView(rootView, id);
      if (findButton == null) {
        break missingId;
      }

      id = R.id.isHidden;
      AppCompatEditText isHiddenInput = ViewFinder.findView(rootView, id);
      if (isHiddenInput == null) {
        break missingId;
      }

      id = R.id.lastModified;
      AppCompatEditText lastModifiedInput = ViewFinder.findView(rootView, id);
      if (lastModifiedInput == null) {
        break missingId;
      }

      id = R.id.link;
      AppCompatEditText linkInput = ViewFinder.findView(rootView, id);
      if (linkInput == null) {
        break missingId;
      }

      id = R.id.linuxPermission;
      AppCompatEditText linuxPermissionInput = ViewFinder.findView(rootView, id);
      if (linuxPermissionInput == null) {
        break missingId;
      }

      id = R.id.property_info;
      AppCompatEditText propertyInfoInput = ViewFinder.findView(rootView, id);
      if (propertyInfoInput == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. A layout whose root is not a ScrollView
      // fails here with a ClassCastException instead of the missing-view error, but only if every
      // lookup above it succeeded.
      ScrollView rootView0 = (ScrollView) rootView;

      id = R.id.tableRowCanRead;
      TableRow tableRowCanRead = ViewFinder.findView(rootView, id);
      if (tableRowCanRead == null) {
        break missingId;
      }

      id = R.id.tableRowCanWrite;
      TableRow tableRowCanWrite = ViewFinder.findView(rootView, id);
      if (tableRowCanWrite == null) {
        break missingId;
      }

      id = R.id.tableRowInfo;
      TableRow tableRowInfo = ViewFinder.findView(rootView, id);
      if (tableRowInfo == null) {
        break missingId;
      }

      id = R.id.tableRowIsHidden;
      TableRow tableRowIsHidden = ViewFinder.findView(rootView, id);
      if (tableRowIsHidden == null) {
        break missingId;
      }

      id = R.id.tableRowLastModified;
      TableRow tableRowLastModified = ViewFinder.findView(rootView, id);
      if (tableRowLastModified == null) {
        break missingId;
      }

      id = R.id.tableRowLink;
      TableRow tableRowLink = ViewFinder.findView(rootView, id);
      if (tableRowLink == null) {
        break missingId;
      }

      id = R.id.tableRowLinuxPermission;
      TableRow tableRowLinuxPermission = ViewFinder.findView(rootView, id);
      if (tableRowLinuxPermission == null) {
        break missingId;
      }

      id = R.id.tableRowPath;
      TableRow tableRowPath = ViewFinder.findView(rootView, id);
      if (tableRowPath == null) {
        break missingId;
      }

      id = R.id.tableRowSize;
      TableRow tableRowSize = ViewFinder.findView(rootView, id);
      if (tableRowSize == null) {
        break missingId;
      }

      id = R.id.tableRowTotalSpace;
      TableRow tableRowTotalSpace = ViewFinder.findView(rootView, id);
      if (tableRowTotalSpace == null) {
        break missingId;
      }

      id = R.id.tableRowType;
      TableRow tableRowType = ViewFinder.findView(rootView, id);
      if (tableRowType == null) {
        break missingId;
      }

      id = R.id.tableRowUri;
      TableRow tableRowUri = ViewFinder.findView(rootView, id);
      if (tableRowUri == null) {
        break missingId;
      }

      id = R.id.totalSpace;
      AppCompatEditText totalSpaceInput = ViewFinder.findView(rootView, id);
      if (totalSpaceInput == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatEditText tvType = ViewFinder.findView(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Only the views the constructor takes are passed; rootView0 is the cast root, matching the
      // ScrollView parameter.
      return new PropertyDialogBinding(rootView0, calculatingIcon, canReadInput,
          canWriteInput, fileLocationPathInput, fileSizeInput, lastModifiedInput, linkInput,
          propertyInfoInput, tableRowCanRead, tableRowCanWrite, tableRowIsHidden,
          tableRowLastModified, tableRowLink, tableRowPath, tableRowType, tvType);
    }
    // This is reached only through a break. getResourceName turns the numeric ID of the failed
    // lookup into its package:type/entry resource name, so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound dialog.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
