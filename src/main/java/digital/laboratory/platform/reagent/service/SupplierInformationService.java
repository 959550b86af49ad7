/*
 * Service contract for supplier information: inherited MyBatis-Plus CRUD, plus adding from a DTO
 * together with an entity, which reports success as a Boolean. Editing takes a DTO alone and
 * returns a SupplierInformation.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.dto.SupplierInformationDTO;
import digital.laboratory.platform.reagent.entity.SupplierInformation;

public interface SupplierInformationService extends IService<SupplierInformation> {
    
    //---------新增供应商信息-------------Start
    Boolean addInfoById(SupplierInformationDTO informationDTO,SupplierInformation supplierInformation);
    //---------新增供应商信息-------------End

    SupplierInformation editInfoById(SupplierInformationDTO informationDTO);
}
