/*
 * Carries one order or client row: key, texts, codes, counters and many boolean flags, all as
 * public fields with getters and setters. Each of the four constructors fills a different subset,
 * and every field it skips keeps its declared default: sequence and sortOrder -1, limit 100, count
 * 0, level 0, enabled FALSE, and null for the strings. FilterableItemAdapter reads title and
 * subtitle for display and text filtering, and code for the row background.
 */
package app.model;

import com.fenmelor.pic.util.enums.EstadoClienteEnum;

public class Order {

	public int position;

    public String key;
    
    public String title;
    public String subtitle;

    public String detail;
    public String code;

    /**
     * Defaults to -1; none of the constructors sets it.
     */
    public int sequence = -1;

    public String secondary = null;
    public int count = 0;
    /**
     * Defaults to 100; only the second constructor and setLimit change it.
     */
    public int limit = 100;
    public int sortOrder = -1;
    public String label;
    public long timestamp;
    public String fullCode;
    public String remarks;

    /**
     * Boxed flag: FALSE by default and TRUE only through the second constructor.
     */
    public Boolean enabled = Boolean.FALSE;
    public boolean active;
    public boolean locked;
    public boolean expanded;
    public boolean editable;
    public boolean approved;
    public boolean pending;
    public boolean sent;
    public boolean removable;
    public boolean checkable;
    public boolean favorite;
    public boolean required;
    public boolean blocked;
    public boolean printed;
    public boolean urgent;
    public boolean exported;
    public boolean billable;
    public boolean taxable;
    public boolean delivered;
    public boolean cancelled;
    public boolean archived;
    public boolean hidden;
    public EstadoClienteEnum status;
    /**
     * No constructor sets it, so it stays false unless assigned directly.
     */
    public boolean miNegocioOrders;

    public int level = 0;
    public boolean visible;
    public int quota;
    public String reference;

    /**
     * Fills the key, texts, both codes, timestamp, position and sort order, with empty remarks.
     * This is the only constructor that sets key and detail.
     */
    public Order(String key, String title, String subtitle, String detail, String code, String fullCode,
            long timestamp, int position, boolean unusedFlag, int sortOrder) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.detail = detail;
        this.timestamp = timestamp;
        this.position = position;
        this.sortOrder = sortOrder;
        this.fullCode = fullCode;
        this.remarks = "";
    }

    /**
     * Builds a counter row: stores limit and count, sets enabled to TRUE, and leaves code, key and
     * detail null.
     */
    public Order(String title, String subtitle, int limit, int count, String fullCode, long timestamp,
            int position, boolean unusedFlag, int sortOrder, boolean removable, boolean checkable) {
        this.title = title;
        this.subtitle = subtitle;
        this.limit = limit;
        this.count = count;
        this.enabled = Boolean.TRUE;
        this.timestamp = timestamp;
        this.position = position;
        this.sortOrder = sortOrder;
        this.fullCode = fullCode;
        this.remarks = "";
        this.removable = removable;
        this.checkable = checkable;
    }

    /**
     * Fills the texts, both codes and most of the state flags. Passed-in values override the
     * defaults for level and sortOrder. Limit and count keep 100 and 0.
     */
    public Order(String title, String subtitle, String code, String secondary, String fullCode, long timestamp,
            int position, boolean unusedFlag, int sortOrder, boolean active, boolean locked, boolean expanded,
            boolean editable, boolean approved, boolean pending, boolean visible, int level, boolean sent,
            boolean favorite, boolean urgent, boolean blocked, int quota, boolean printed, String label,
            EstadoClienteEnum status, String reference, boolean exported, boolean billable, boolean taxable,
            boolean delivered, boolean cancelled, boolean required, boolean archived, boolean hidden) {
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.secondary = secondary;
        this.timestamp = timestamp;
        this.position = position;
        this.sortOrder = sortOrder;
        this.fullCode = fullCode;
        this.remarks = "";
        this.active = active;
        this.locked = locked;
        this.expanded = expanded;
        this.editable = editable;
        this.approved = approved;
        this.pending = pending;
        this.sent = sent;
        this.required = required;
        this.visible = visible;
        this.level = level;
        this.favorite = favorite;
        this.urgent = urgent;
        this.blocked = blocked;
        this.quota = quota;
        this.printed = printed;
        this.label = label;
        this.status = status;
        this.reference = reference;
        this.exported = exported;
        this.billable = billable;
        this.taxable = taxable;
        this.delivered = delivered;
        this.cancelled = cancelled;
        this.archived = archived;
        this.hidden = hidden;
    }

    /**
     * Minimal row with title, subtitle and code. Sort order, timestamp and position are all -1 and
     * fullCode is empty, while remarks stays null because this constructor does not set it.
     */
    public Order(String title, String subtitle, String code, String unusedText) {
        this.sortOrder = -1;
        this.timestamp = -1L;
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.position = -1;
        this.fullCode = "";
    }

	public String getKey() {
		return key;
	}

	/**
	 * -1 unless a constructor or setSortOrder supplied a value.
	 */
	public int getSortOrder() {
		return sortOrder;
	}

	/**
	 * Read by FilterableItemAdapter.getView, which passes a non-null code to hasMatchingCodes to
	 * pick the row background.
	 */
	public String getCode() {
		return code;
	}

	public String getSubtitle() {

		return subtitle;
	}
    public String getTitle() {

		return title;
	}
	public boolean isActive() {
    	return active;
    }

    public boolean isEditable() {
        return editable;
    } 
	
	public boolean isApproved() {
    	return approved;
    }

    public boolean isSent() {
        return sent;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isPending() {
        return pending;
    }
    
    public String getFullCode() {
    	return this.fullCode;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getPosition() {
        return position;
    }

    public void setExpanded(boolean expand) {
    	this.expanded = expand;
    }
    
    public boolean isExpanded() {
    	return this.expanded;
    }

    public EstadoClienteEnum getStatus() {
    	return status;
    }

	public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public boolean isArchived() {
        return archived;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isRemovable() {
        return removable;
    }

    public int getLimit() {
        return limit;
    }

    public int getCount() {
        return count;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setCount(int count) {
        this.count = count;
    }
    public int getLevel() {
    	return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Empty for the first three constructors and null for the four-argument one.
     */
    public String getRemarks() {
        return remarks;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public String getDetail() {
        return detail;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public String getSecondary() {
        return secondary;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setCode(String orderCode) {

        this.code = orderCode;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setExported(boolean exported) {
        this.exported = exported;
    }

    public boolean isExported() {
        return exported;
    }

    public void setBillable(boolean billable) {
        this.billable = billable;
    }

    public boolean isBillable() {
        return billable;
    }

    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    public boolean isTaxable() {
        return taxable;
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean hasMiNegocioOrders() {
        return miNegocioOrders;
    }
}
