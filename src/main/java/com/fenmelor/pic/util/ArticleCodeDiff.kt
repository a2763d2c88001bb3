package com.fenmelor.pic.util

import com.fenmelor.pic.model.Articulo

class ArticleCodeDiff {
    companion object {
        fun diffArticleCodes(allowedArticles: List<Articulo>, allArticles: List<Articulo>): Set<String> {
            // Extraer los códigos de artículos permitidos
            val allowedArticleCodes = allowedArticles.map { it.codigo }.toSet()

            // Filtrar artículos que no están permitidos
            val notAllowedArticles = allArticles.filterNot { it.codigo in allowedArticleCodes }
            return notAllowedArticles.map { it.codigo }.toSet()
        }
    }
}
