/*
 * Groups a file's name, text content and version number.
 */
package com.cysalor.myschool.core.file_manager.domain.entity

class ContentFileParam(val fileName: String, val content: String, val version: Int)
