/*
 * Serializable category record; as a plain class it compares by identity.
 */
package com.app.petfans.bean

import java.io.Serializable

class CategoriesBean(val id: String, val category_name: String, val sort: Int, val picture: String) : Serializable
