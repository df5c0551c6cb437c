/*
 * Mutable holder for a sub-topic's name and description. The no-argument constructor starts both
 * as empty strings, so neither is null unless a setter passes null.
 */
package com.dradedor.app.model;

public final class SubTopic {
   private String name;
   private String description;

   public final String getName() {
      return this.name;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final String getDescription() {
      return this.description;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public SubTopic() {
      this.name = "";
      this.description = "";
   }
}
