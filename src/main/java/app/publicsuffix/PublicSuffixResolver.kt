package app.publicsuffix

import java.net.IDN
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

class PublicSuffixResolver internal constructor(
    private val publicSuffixList: PublicSuffixList,
) {
    /**
     * Returns the effective top-level domain plus one more label. For example, returns `google.com`
     * for `www.google.com`.
     *
     * If the domain is a public suffix, this returns null.
     *
     * @param domain The hostname to be assessed.
     */
    fun getRegistrableDomain(domain: String): String? {
        var asciiDomain = IDN.toUnicode(domain)

        val asciiDomainLabels = splitDomain(asciiDomain)

        val rule = findMatchingRules(asciiDomainLabels)

        // domain is public suffix
        if (asciiDomainLabels.size == rule.size && rule[0][0] != '!') {
            return null
        }

        // Keep rule.size labels for an exception, rule.size + 1 otherwise.
        val domainRule = if (rule[0][0] == '!') rule.size else rule.size + 1

        // Take the trailing labels from the original domain.
        return splitDomain(domain)
            .asSequence()
            .drop(asciiDomainLabels.size - domainRule)
            .joinToString(".")
    }

    /**
     * Returns the domain, split in parts using `.`.
     */
    private fun splitDomain(domain: String): List<String> {
        val labels = domain.split('.')

        // Remove the empty label from the end if this is a fully-qualified domain.
        return if (labels.last() == "") labels.dropLast(1) else labels
    }

    /**
     * Searches the rule set for the rules that match the given domain labels. An exception rule is
     * returned with a leading `!`; if nothing matches, the default rule "*" is returned.
     *
     * @param domainLabels each label composing a domain name
     */
    private fun findMatchingRules(domainLabels: List<String>): List<String> {
        publicSuffixList.load()

        val domainLabelBytesArray = Array(domainLabels.size) { domainLabels[it].encodeUtf8() }

        // Start by looking for exact match.
        var exactRule: String? = null
        for (i in domainLabelBytesArray.indices) {
            exactRule = binarySearch(publicSuffixList.bytes, domainLabelBytesArray, i)
            if (exactRule != null) break
        }

        // Then look for a wildcard rule, replacing the leading labels with '*' one at a time.
        var wildcardRuleFound = false
        var wildcardRule: String? = null
        if (domainLabelBytesArray.size > 1) {
            val labelsWithWildcard = domainLabelBytesArray.clone()
            for (labelIndex in 0..labelsWithWildcard.size - 1 - 1) {
                labelsWithWildcard[labelIndex] = wildcard
                wildcardRule = binarySearch(publicSuffixList.bytes, labelsWithWildcard, labelIndex)
                if (wildcardRule != null) {
                    wildcardRuleFound = true
                    break
                }
            }
        }

        // A wildcard match may be overridden by an exception rule.
        if (wildcardRuleFound) {
            for (labelIndex in 0..domainLabelBytesArray.size - 1 - 1) {
                val exceptionRule =
                    binarySearch(
                        publicSuffixList.exceptionBytes,
                        domainLabelBytesArray,
                        labelIndex,
                    )
                if (exceptionRule != null) {
                    return "!$exceptionRule".split('.')
                }
            }
        }

        if (exactRule == null && wildcardRule == null) {
            return defaultRules
        }

        val exactRuleLabels = exactRule?.split('.') ?: listOf()
        val wildcardRuleLabels = wildcardRule?.split('.') ?: listOf()

        return if (exactRuleLabels.size > wildcardRuleLabels.size) exactRuleLabels else wildcardRuleLabels
    }

    companion object {
        private val wildcard = ByteString.of(0x2A.toByte()) // '*' wildcard in UTF-8
        private val defaultRules = listOf("*")

        private var instance = PublicSuffixResolver(PublicSuffixList.create())

        private fun binarySearch(
            bytes: ByteString,
            labels: Array<ByteString>,
            labelIndex: Int,
        ): String? {
            var low = 0
            var high = bytes.size
            var match: String? = null

            while (low < high) {
                var mid = (low + high) / 2
                // Search for a '\n' that marks the start of a value. Don't go back past the start of the
                // array.
                while (mid > -1 && bytes[mid] != '\n'.code.toByte()) {
                    mid--
                }
                mid++

                // Now look for the ending '\n'.
                var end = 1
                while (bytes[mid + end] != '\n'.code.toByte()) {
                    end++
                }
                val publicSuffixLength = mid + end - mid

                // Compare the bytes. Note that the file stores UTF-8 encoded bytes, so we must compare the
                // unsigned bytes.
                var compareResult: Int
                var currentLabelIndex = labelIndex
                var currentLabel: ByteString = labels[currentLabelIndex]
                var currentLabelByteIndex = 0
                var publicSuffixByteIndex = 0

                var expectDot = false

                while (true) {
                    val byte0: Int
                    if (expectDot) {
                        byte0 = '.'.code
                        expectDot = false
                    } else {
                        byte0 = currentLabel[currentLabelByteIndex].toInt() and 0xff
                    }
                    val byte1 = bytes[mid + publicSuffixByteIndex].toInt() and 0xff
                    compareResult = byte0 - byte1
                    if (compareResult != 0) break
                    publicSuffixByteIndex++
                    currentLabelByteIndex++
                    if (publicSuffixByteIndex == publicSuffixLength) break

                    if (currentLabel.size == currentLabelByteIndex) {
                        // We've exhausted our current label. Either there are more labels to compare, in which
                        // case we expect a dot as the next character. Or, we've matched the current suffix. If
                        // there is a next label, let's check to see if we match there, too.
                        if (currentLabelIndex == labels.size - 1) {
                            break
                        } else {
                            currentLabelIndex++
                            currentLabel = labels[currentLabelIndex]
                            currentLabelByteIndex = -1
                            expectDot = true
                        }
                    }
                }

                if (compareResult < 0) {
                    high = mid - 1
                } else if (compareResult > 0) {
                    low = mid + end + 1
                } else {
                    // We found a match. However, we need to skip through the rest of the potentially
                    // matching labels, making sure they match too.
                    val labelsBeforeCurrent = publicSuffixLength - publicSuffixByteIndex
                    var labelsBeforeSize = currentLabel.size - currentLabelByteIndex

                    for (i in currentLabelIndex + 1..labels.size - 1) {
                        labelsBeforeSize += labels[i].size
                    }

                    compareResult =
                        if (labelsBeforeSize < labelsBeforeCurrent) {
                            -1
                        } else if (labelsBeforeSize > labelsBeforeCurrent) {
                            1
                        } else {
                            0
                        }

                    if (compareResult < 0) {
                        high = mid - 1
                    } else if (compareResult > 0) {
                        low = mid + end + 1
                    } else {
                        match = bytes.substring(mid, mid + publicSuffixLength).string(Charsets.UTF_8)
                        break
                    }
                }
            }

            return match
        }

        fun getInstance(): PublicSuffixResolver = instance
    }
}
