package com.afollestad.dialogs;

/**
 * Styleable index and attribute array for MDRootLayout.
 */
public final class R$styleable {
        /**
         * Index into MDRootLayout. Entry 0 holds the same ID as
         * R$attr.md_reduce_padding_no_title_no_buttons.
         */
        public static int MDRootLayout_md_reduce_padding_no_title_no_buttons = 0;
        /** Attributes that can be used with a MDRootLayout.
      <p>Includes the following attributes:</p>
      <table>
      <colgroup align="left" />
      <colgroup align="left" />
      <tr><th>Attribute</th><th>Description</th></tr>
      <tr><td>{@link #MDRootLayout_md_reduce_padding_no_title_no_buttons com.afollestad.dialogs:md_reduce_padding_no_title_no_buttons}</td><td></td></tr>
      </table>
      @see #MDRootLayout_md_reduce_padding_no_title_no_buttons
     */
        public static int[] MDRootLayout = {
                0x7f0404c9
        };
    }
