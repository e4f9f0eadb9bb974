/*
 * Holds one help entry's id, title, text URL and timestamps, all as non-null Strings.
 */
package com.dorridex.hxt.beans

data class PlatformInstructionsItemData(val help_addtime: String, val help_id: String
                                        , val help_text_url: String, val help_title: String
                                        , val help_updatetime: String)
